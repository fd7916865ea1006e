/*
 * Runs the Android resource and library step of the build in one of two modes chosen by args[0].
 * args[1] is the project base folder, and in main mode args[2] is handed to aapt as its -I
 * include. Main mode reads every AAR under target/aars/main in name order and merges its jars into
 * target/classes. It copies each AAR's res/ tree with values files rewritten by fixValues,
 * collects the manifest packages that need an R class, and then makes one aapt package call. Any
 * other first argument runs test mode, which unpacks target/aars/test and names files that main
 * mode writes, so main must run first.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The project's own Android build step, run by Maven (exec-maven-plugin) instead of the Android Gradle plugin.
 * main: unpacks each AAR's classes into target/classes, copies its res/ (with the fixes aapt v1 needs) and runs
 *       one aapt link for the app and every AAR, generating all R classes and target/android/resources.ap_.
 * test: unpacks the test-only AARs into target/test-classes and writes Robolectric's test_config.properties.
 */
public class AndroidTool {
    static final String APP_PACKAGE = "com.brivotia.game";
    /** Other packages of the app's own code that import an R of their own. */
    static final String[] OWN_R_PACKAGES = {"com.bravevan.pumpkin"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[1]);
        Path target = base.resolve("target");
        if (args[0].equals("main")) {
            Path aars = target.resolve("aars/main");
            Path classes = target.resolve("classes");
            Path resRoot = target.resolve("android/aar-res");
            List<String> resDirs = new ArrayList<>();
            // A TreeSet keeps the extra packages sorted and drops duplicates, since several AARs
            // can share one manifest package.
            Set<String> packages = new TreeSet<>();
            for (Path aar : list(aars)) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    unpackClasses(zip, classes);
                    Path res = resRoot.resolve(name);
                    // the old Support Library's classes serve Mosby and SmartRefreshLayout; its resources clash with AndroidX's
                    boolean support = name.startsWith("com.android.support.") || name.startsWith("android.arch.");
                    // Support Library AARs still have their classes unpacked above, but copyRes is
                    // never called for them, so their resources never reach aapt.
                    boolean hasRes = !support && copyRes(zip, res);
                    String pkg = manifestPackage(zip);
                    ZipEntry rtxt = zip.getEntry("R.txt");
                    // An R.txt whose size is unknown reports -1 and so counts as present; only a
                    // missing or empty R.txt counts as no resources.
                    boolean hasR = rtxt != null && rtxt.getSize() != 0;
                    // copyRes writes entries under their own res/ path, so the folder given to
                    // aapt is the res folder inside this AAR's copy.
                    if (hasRes) resDirs.add(res.resolve("res").toString());
                    // A library gets an R class only if it has a manifest package, is not a
                    // Support Library AAR, ships resources or a non-empty R.txt, and is not the
                    // app's own package.
                    if (pkg != null && !support && (hasRes || hasR) && !pkg.equals(APP_PACKAGE)) packages.add(pkg);
                }
            }
            // Added after the loop, so the extra-packages list is never empty, even when there are
            // no AARs.
            packages.addAll(Arrays.asList(OWN_R_PACKAGES));
            Path gen = target.resolve("generated-sources/r");
            Files.createDirectories(gen);
            Files.createDirectories(target.resolve("android"));
            // -f lets aapt overwrite an existing resources.ap_, -m makes it create package folders
            // under the -J folder for the R sources, and --auto-add-overlay lets it add resources
            // that exist only in overlays.
            List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[2],
                    "-J", gen.toString(), "-F", target.resolve("android/resources.ap_").toString()));
            if (Files.isDirectory(base.resolve("src/main/assets"))) {
                cmd.add("-A");
                cmd.add(base.resolve("src/main/assets").toString());
            }
            // The app's own res folder comes before every AAR folder, and the AAR folders follow
            // in sorted file-name order.
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
            for (String r : resDirs) {
                cmd.add("-S");
                cmd.add(r);
            }
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
            // inheritIO sends aapt's output to the build console; a non-zero exit fails the build
            // through the exception.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        } else {
            Path testClasses = target.resolve("test-classes");
            for (Path aar : list(target.resolve("aars/test"))) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    unpackClasses(zip, testClasses);
                }
            }
            // The paths are written as absolute paths, and resources.ap_ is only named here, not
            // checked, so a main run must already have produced it.
            Path config = testClasses.resolve("com/android/tools/test_config.properties");
            Files.createDirectories(config.getParent());
            Files.writeString(config,
                    "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                            + "android_resource_apk=" + target.resolve("android/resources.ap_").toAbsolutePath() + "\n"
                            + "android_custom_package=" + APP_PACKAGE + "\n");
        }
    }

    /**
     * Returns the .aar files of a folder sorted by path, or an empty list when the folder does not
     * exist, so a build with no AARs still runs aapt for the app alone.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return Collections.emptyList();
        try (var s = Files.list(dir)) {
            List<Path> l = new ArrayList<>();
            s.filter(f -> f.toString().endsWith(".aar")).sorted().forEach(l::add);
            return l;
        }
    }

    /**
     * Copies every file from classes.jar and from each jar under libs/ into out, skipping
     * directory entries and META-INF. Files with the same path are overwritten, so with the sorted
     * AAR order the last AAR wins on a clash. Files.copy reads the ZipInputStream only to the end
     * of the current entry.
     */
    static void unpackClasses(ZipFile aar, Path out) throws IOException {
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                        Path f = out.resolve(c.getName());
                        Files.createDirectories(f.getParent());
                        Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Matches only a self-closing id tag whose sole attribute is name, such as <id name="foo"/>;
     * other forms of id pass unchanged.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * DOTALL and the lazy .*? make each match one whole declare-styleable block across lines,
     * ending at its own closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
    /**
     * Group 1 holds the attributes of an attr opening tag, and group 2 tells a self-closing tag
     * (/>) from one with children (>). For <attr name="a"/>, the lazy group 1 stops before the
     * slash, giving ' name="a"' and '/>'.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>)");
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    /**
     * Copies every non-directory res/ entry to the same relative path under out and returns
     * whether at least one file was written; an AAR whose res/ holds only directories returns
     * false and is left out of aapt.
     */
    static boolean copyRes(ZipFile aar, Path out) throws IOException {
        boolean any = false;
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            byte[] data = aar.getInputStream(e).readAllBytes();
            // Only XML files in values folders, qualified ones such as values-v21 included, are
            // decoded as UTF-8 and rewritten; every other file is copied byte for byte.
            if (n.startsWith("res/values") && n.endsWith(".xml")) data = fixValues(new String(data, "UTF-8")).getBytes("UTF-8");
            Files.write(f, data);
            any = true;
        }
        return any;
    }

    /** aapt v1 rejects some aapt2-era forms: rewrite them. */
    static String fixValues(String xml) {
        // Runs on the whole file, inside and outside styleables, turning <id name="foo"/> into
        // <item type="id" name="foo"/>.
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // Names are tracked per styleable block, so the same attr in two different styleables
            // is kept in both.
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                Matcher nm = NAME.matcher(a.group(1));
                // An attr with no name attribute is tracked under the empty name, so a second
                // nameless attr in the same block is treated as a duplicate.
                String attrName = nm.find() ? nm.group(1) : "";
                String repl;
                // Only a self-closing duplicate is removed; a duplicate with children is left as
                // it is, because dropping just its opening tag would leave an unmatched </attr>.
                if (!seen.add(attrName)) {
                    // the same attr twice: keep the first
                    repl = a.group(2).equals("/>") ? "" : a.group();
                } else if (attrName.startsWith("android:")) {
                    // An android: attr keeps its name but loses its format, so <attr
                    // name="android:text" format="string"/> becomes <attr name="android:text"/>.
                    repl = "<attr" + a.group(1).replaceAll("\\s*format=\"[^\"]*\"", "") + a.group(2);
                } else {
                    repl = a.group();
                }
                // quoteReplacement stops $ signs and backslashes in the XML from being read as
                // group references.
                a.appendReplacement(b, Matcher.quoteReplacement(repl));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Returns the first package="..." value in the AAR's text manifest, or null when the manifest
     * or the attribute is missing.
     */
    static String manifestPackage(ZipFile aar) throws IOException {
        ZipEntry e = aar.getEntry("AndroidManifest.xml");
        if (e == null) return null;
        String s = new String(aar.getInputStream(e).readAllBytes(), "UTF-8");
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(s);
        return m.find() ? m.group(1) : null;
    }
}
