// Stand-in for a commercial video SDK that can't be had here: each call runs the machine's ffmpeg
// (Debian's, which .ci/run installs) on the clip, writes a new mp4 in the temporary folder and returns
// its path, or "" when ffmpeg fails; the listener hears the percent done as ffmpeg reports it.
package com.lansosdk.videoeditor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class VideoEditor {
    private onVideoEditorProgressListener progressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        progressListener = listener;
    }

    /**
     * The picture at (x, y) over the clip from startS to endS seconds.
     */
    public String executeAddPitureAtXYTime(String videoFile, String picturePath, int x, int y, float startS, float endS) {
        return run(videoFile, "-i", picturePath, "-filter_complex",
                format("[0:v][1:v]overlay=%d:%d:enable='between(t,%.2f,%.2f)'", x, y, startS, endS), "-c:a", "copy");
    }

    /**
     * The picture over the whole frame for durationS seconds from startS.
     */
    public String executeAddPitureAtTime(String videoFile, String picturePath, float startS, float durationS) {
        return run(videoFile, "-i", picturePath, "-filter_complex",
                format("[1:v][0:v]scale2ref[pic][video];[video][pic]overlay=0:0:enable='between(t,%.2f,%.2f)'",
                        startS, startS + durationS), "-c:a", "copy");
    }

    /**
     * Re-encoded at the given fraction of the clip's bit rate.
     */
    public String executeVideoCompress(String videoFile, float bitrateFactor) {
        try {
            long bitrate = (long) (Double.parseDouble(probe(videoFile, "bit_rate")) * bitrateFactor);
            return run(videoFile, "-b:v", String.valueOf(bitrate), "-c:a", "copy");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Played at the given speed, picture and sound.
     */
    public String executeAdjustVideoSpeed(String videoFile, float speed) {
        return run(videoFile, "-vf", format("setpts=PTS/%.2f", speed), "-af", format("atempo=%.2f", speed));
    }

    /**
     * Played backwards, picture and sound.
     */
    public String executeVideoReverse(String videoFile) {
        return run(videoFile, "-vf", "reverse", "-af", "areverse");
    }

    /**
     * The part from startS lasting durationS seconds.
     */
    public String executeCutVideo(String videoFile, float startS, float durationS) {
        return run(videoFile, "-ss", format("%.2f", startS), "-t", format("%.2f", durationS));
    }

    private static String format(String pattern, Object... args) {
        return String.format(Locale.US, pattern, args);
    }

    private String run(String videoFile, String... args) {
        try {
            double durationUs = Double.parseDouble(probe(videoFile, "duration")) * 1_000_000;
            File out = File.createTempFile("OUT_", ".mp4");
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-nostats",
                    "-progress", "pipe:1", "-i", videoFile));
            command.addAll(Arrays.asList(args));
            command.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p",
                    out.getAbsolutePath()));
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("out_time_us=") && progressListener != null && durationUs > 0) {
                        long doneUs = Long.parseLong(line.substring("out_time_us=".length()).replace("N/A", "0"));
                        progressListener.onProgress(this, (int) Math.min(100, Math.max(0, doneUs * 100 / durationUs)));
                    }
                }
            }
            if (process.waitFor() == 0 && out.length() > 0) {
                return out.getAbsolutePath();
            }
            out.delete();
        } catch (IOException | NumberFormatException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "";
    }

    private static String probe(String videoFile, String entry) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=" + entry,
                    "-of", "default=noprint_wrappers=1:nokey=1", videoFile).redirectErrorStream(true).start();
            String value = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            process.waitFor();
            return value;
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        }
    }
}
