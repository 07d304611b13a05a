/*
 * Walks the main AAR folder and then the test one in sorted order, unzipping each AAR into
 * target/aar/NAME and its jars into that scope's class folder. Along the way it grows one aapt
 * command with a -S folder, and collects a manifest package, for every AAR that carries resources.
 * Only after all AARs are handled does a single aapt run write resources.ap_, the R sources and
 * the text symbols. The Robolectric properties naming that APK are written last.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) with the JDK's single-file launcher:
 * explodes the AARs that dependency:copy-dependencies put under target/aars, puts their
 * classes on the class paths (main AARs into target/classes, test-only ones into
 * target/test-classes), compiles the app's and the AARs' resources with Debian's aapt into
 * target/resources.ap_ plus R sources, and tells Robolectric where they are.
 *
 * Usage: java tools/AndroidResources.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        // Both arguments are required; with fewer, the args lookups throw before anything is
        // written.
        Path target = Path.of(args[0]).toAbsolutePath();
        Path exploded = target.resolve("aar");
        // -m puts R.java under package folders below -J, which the later move of
        // dev/seltaza/mobile/R.java depends on; the app's res is the first -S folder.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", Path.of("src/main/AndroidManifest.xml").toAbsolutePath().toString(), "-I", args[1],
                "-S", Path.of("src/main/res").toAbsolutePath().toString()));
        // Joined with ':' into --extra-packages, so aapt also writes an R class for each AAR
        // package.
        List<String> packages = new ArrayList<>();
        for (String scope : List.of("main", "test")) {
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            for (Path aar : list(target.resolve("aars").resolve(scope))) {
                // Only a trailing .aar is dropped: core.aar becomes core.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // The test folder holds every AAR; the main ones are already exploded.
                if (scope.equals("test") && Files.exists(target.resolve("aars/main").resolve(aar.getFileName()))) continue;
                Path dir = exploded.resolve(name);
                // Closing the ZipInputStream inside unzip also closes this file stream.
                unzip(Files.newInputStream(aar), dir);
                // All jars land in one folder, so a later jar overwrites same-named classes from
                // an earlier one.
                for (Path jar : jars(dir)) unzip(Files.newInputStream(jar), classes);
                Path res = dir.resolve("res");
                Path symbols = dir.resolve("R.txt");
                // An AAR with a res folder but an empty R.txt is skipped, so its resources are
                // neither compiled nor packaged.
                if (Files.isDirectory(res) && Files.size(symbols) > 0) {
                    fixValues(res);
                    command.addAll(List.of("-S", res.toString()));
                    // Takes the first package attribute; with none, the res folder is still
                    // compiled but gets no R class of its own.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        Path sources = target.resolve("generated-sources/r");
        Path symbols = target.resolve("aapt");
        Files.createDirectories(sources);
        Files.createDirectories(symbols);
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", sources.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // A nonzero exit stops the run before the R move and the properties write.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app keeps its hand-written R; aapt's copy is kept aside to check the ids against.
        Files.move(sources.resolve("dev/seltaza/mobile/R.java"), symbols.resolve("R.java"), StandardCopyOption.REPLACE_EXISTING);

        // This sits on the test class path, where Robolectric reads it.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Path.of("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=dev.seltaza.mobile\n");
    }

    /** aapt 1 reads neither `<id name=".."/>` nor the API 31 attribute android:lStar. */
    private static void fixValues(Path res) throws IOException {
        for (Path dir : list(res)) {
            // Covers values and qualified folders such as values-night.
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path file : list(dir)) {
                String text = Files.readString(file, StandardCharsets.UTF_8);
                // For example, <id name="x"/> becomes <item type="id" name="x"/>. The lStar
                // attribute is declared locally as android_lStar, so aapt 1 does not look for it
                // in the framework.
                String fixed = text.replaceAll("<id name=", "<item type=\"id\" name=")
                        .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                // Unchanged files are left untouched.
                if (!fixed.equals(text)) Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    private static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        jars.addAll(list(dir.resolve("libs")));
        return jars;
    }

    private static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so absent aars/test or libs folders are not
        // errors.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> files = Files.list(dir)) {
            // Sorting fixes the -S order and which jar wins on overwrites, whatever order the file
            // system lists entries in.
            return files.sorted().toList();
        }
    }

    private static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(entry.getName()).normalize();
                // Entries whose normalized path falls outside dir are skipped. module-info.class
                // is skipped too, so the merged classes folder gets no module descriptor.
                if (!out.startsWith(dir) || entry.getName().equals("module-info.class")) continue;
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copies only the current entry's bytes from the zip stream.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
