/*
 * Copies a jar entry by entry, passing each .class entry through ASM so that the three
 * support-library class names in NAMES become their AndroidX ones, and copying every other entry's
 * bytes unchanged. SimpleRemapper renames internal names in type references. Its mapValue override
 * also rewrites string constants written with dots, which it looks up with dots turned into
 * slashes and returns with slashes turned back into dots.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Rewrites the old support-library names that ARouter 1.5.2 uses to their AndroidX ones, in type
 * references and in string constants, as Gradle's Jetifier does. Usage: Jetify in.jar out.jar
 */
public class Jetify {
    /**
     * Keys and values are internal names with slashes, the form SimpleRemapper matches.
     */
    static final Map<String, String> NAMES = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new SimpleRemapper(NAMES) {
            @Override
            public Object mapValue(Object value) {
                if (value instanceof String) {
                    // For the constant "android.support.v4.app.Fragment" the lookup key is
                    // "android/support/v4/app/Fragment", and the result comes back as
                    // "androidx.fragment.app.Fragment".
                    String name = NAMES.get(((String) value).replace('.', '/'));
                    if (name != null) {
                        return name.replace('/', '.');
                    }
                }
                return super.mapValue(value);
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Reads up to the end of the current entry only.
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flag 0 no frames or stack sizes are recomputed; renaming types changes
                    // no instructions, so the existing ones stay valid.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carries only the name, so the size and CRC are written anew, which
                // matters because remapped classes change length.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
