/*
 * Builds and runs one system content pick. listener registers a one-shot result callback under a
 * fresh key, launches ACTION_GET_CONTENT with the mode's MIME type, and when the result arrives
 * unregisters and hands the listener the converted list. toEntities gathers the chosen URIs from
 * the clip data or the single data URI and keeps the first maxCount. It copies each one to its own
 * cache file, drops any that fail, then applies minCount. Width and height come from the image
 * bounds of the copied file.
 */
package com.zaltabex.lib_pictureselect;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileIOUtils;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets the user pick media with the system's picker: builder(activity).mode(..).minCount(..)
 * .maxCount(..).listener(..), and listener starts the pick. Each chosen item is copied into the
 * app's cache (its targetPath); at most maxCount are kept, and fewer than minCount, or a cancelled
 * pick, give the listener an empty list.
 */
public class PhotoSelectorBuilder {
    /**
     * Shared by every builder, so no two registrations get the same key.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;
    private PhotoConfig.Mode mode = PhotoConfig.Mode.PHOTO;
    private int minCount = 1;
    private int maxCount = 1;

    private PhotoSelectorBuilder(Activity activity) {
        // The cast throws ClassCastException for an activity that is not a ComponentActivity,
        // whose result registry this class needs.
        this.activity = (ComponentActivity) activity;
    }

    public static PhotoSelectorBuilder builder(Activity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        this.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // EXTRA_ALLOW_MULTIPLE only asks the picker to allow several items; the count is capped
        // again in toEntities.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mode.getMimeType())
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        // A one-element array lets the callback reach the launcher, which register returns only
        // after the lambda is built.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly, not through registerForActivityResult, ties the
        // launcher to no lifecycle, so it can be made at any time and must be unregistered by
        // hand.
        launcher[0] = activity.getActivityResultRegistry().register("PhotoSelector" + nextKey.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering first frees the key before the listener runs, whatever the
                    // listener then does.
                    launcher[0].unregister();
                    listener.onResult(toEntities(result));
                });
        launcher[0].launch(intent);
    }

    private List<SelectMediaEntity> toEntities(ActivityResult result) {
        List<Uri> uris = new ArrayList<>();
        Intent data = result.getData();
        // A cancelled pick or missing data leaves uris empty, and the listener gets an empty list.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // Several items come back as ClipData; a single pick may come back only as getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<SelectMediaEntity> entities = new ArrayList<>();
        // For example, five chosen with maxCount 3: only the first three are copied.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), maxCount))) {
            SelectMediaEntity entity = copyToCache(uri);
            if (entity != null) {
                entities.add(entity);
            }
        }
        // Counted after failed copies are dropped: with minCount 2, three picks of which two fail
        // to copy give an empty list.
        return entities.size() < minCount ? new ArrayList<>() : entities;
    }

    private SelectMediaEntity copyToCache(Uri uri) {
        File target = new File(activity.getCacheDir(), "select_" + System.nanoTime());
        try {
            // openInputStream may throw for a missing or unreadable URI, which is caught below; a
            // false return from the copy is also treated as failure.
            if (!FileIOUtils.writeFileFromIS(target, activity.getContentResolver().openInputStream(uri))) {
                return null;
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are loaded; for a file that is not a decodable
        // image, outWidth and outHeight come back as -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(target.getPath(), options);
        SelectMediaEntity entity = new SelectMediaEntity();
        // setPath also sets targetPath to the URI string, so setTargetPath has to follow it to
        // point at the copy.
        entity.setPath(uri.toString());
        entity.setTargetPath(target.getPath());
        entity.setWidth(options.outWidth);
        entity.setHeight(options.outHeight);
        return entity;
    }
}
