/*
 * Merges each library's R.txt names with the app's linked ids and writes one R.java per library
 * package under OUT_DIR. The app's R.txt is indexed by resource type and name. Each library line
 * looks up its Java type and value in that index and falls back to its own line when the name is
 * not there. Sorted maps keyed by package, type and name keep the output order stable from run to
 * run.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes R.java for each unpacked library (args after "--") that has an R.txt, with the names of
 * that R.txt and the values of the app's linked table. Usage:
 * LibraryR APP_R_TXT OUT_DIR [SKIPPED_PACKAGE...] -- LIBRARY_DIR...
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        Map<String, String[]> app = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // The limit of 4 keeps everything after the third space whole in f[3]; every line
            // needs at least three fields, or f[2] throws.
            String[] f = line.split(" ", 4);
            app.put(f[1] + " " + f[2], f);
        }
        Path out = Path.of(args[1]);
        int i = 2;
        List<String> skipped = new ArrayList<>();
        while (!args[i].equals("--")) skipped.add(args[i++]);
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (i++; i < args.length; i++) {
            Path lib = Path.of(args[i]);
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            Matcher m = pkgAttr.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // Only the first package attribute in the manifest counts; a library without one, or
            // with a skipped package, gets no R.java.
            if (!m.find() || skipped.contains(m.group(1))) continue;
            // Libraries that share a package fill one map and end up in a single R.java; a
            // repeated type and name keeps the last line read.
            Map<String, Map<String, String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // Example: library line "int attr foo 0x7f010000" with app line "int attr foo
                // 0x7f030002" emits "public static int foo = 0x7f030002;" inside class attr.
                String[] linked = app.getOrDefault(f[1] + " " + f[2], f);
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2],
                        "        public static " + linked[0] + " " + f[2] + " = " + linked[3] + ";\n");
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> p : packages.entrySet()) {
            String pkg = p.getKey();
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            p.getValue().forEach((type, fields) -> {
                src.append("    public static final class ").append(type).append(" {\n");
                fields.values().forEach(src::append);
                src.append("    }\n");
            });
            src.append("}\n");
            Path dir = out.resolve(pkg.replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), src.toString());
        }
    }
}
