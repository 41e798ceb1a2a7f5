import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * What Jetifier does for a Gradle build: rewrites the Android Support Library names that a library's
 * classes still use into their AndroidX names, in place. SmartRefreshLayout's published AARs are built
 * against the Support Library; this app has AndroidX only.
 *
 * Usage: java tools/Jetify.java DIR   (every .class file under DIR)
 * Only the class file's UTF-8 constants hold class names and descriptors, so only they are rewritten.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (var walk = Files.walk(Path.of(args[0]))) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        int changed = 0;
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            byte[] out = rewrite(in);
            if (out != null) {
                Files.write(p, out);
                changed++;
            }
        }
        System.out.println("jetify: " + changed + " of " + classes.size() + " classes rewritten");
    }

    /** The class file with its UTF-8 constants mapped, or null when none changed. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream out = new DataOutputStream(bout);
        out.writeInt(din.readInt());          // magic
        out.writeInt(din.readInt());          // minor, major
        int count = din.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = din.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = din.readUTF();
                    String t = map(s);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(din.readInt());
                case 5, 6 -> { out.writeLong(din.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(din.readUnsignedShort());
                case 15 -> { out.writeByte(din.readUnsignedByte()); out.writeShort(din.readUnsignedShort()); }
                default -> throw new IOException("unknown constant tag " + tag);
            }
        }
        if (!changed) return null;
        din.transferTo(out);
        return bout.toByteArray();
    }

    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }
}
