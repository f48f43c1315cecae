#!/usr/bin/env python3
"""Build step run by Maven at generate-sources.

1. Copies src/main/java, less the files named in pom.xml's <excluded> list, to target/main-src.
2. Unpacks the AARs that Maven copied to target/aar-files and copies each one's res, rewritten so that Debian's aapt (API 29 framework) reads it.
3. Runs aapt once: the R classes of the app and of every AAR, and target/resources.apk.
4. Unzips each AAR's classes onto the class path (target/classes) and writes Robolectric's
   test_config.properties.
Usage: resources.py <project dir> <excluded paths, whitespace separated>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1])
excluded = set(sys.argv[2].split()) if len(sys.argv) > 2 else set()
target = os.path.join(root, "target")
os.chdir(root)

# 1. the sources that compile
src = os.path.join(target, "main-src")
shutil.rmtree(src, ignore_errors=True)
for dirpath, _, files in os.walk("src/main/java"):
    for name in files:
        path = os.path.join(dirpath, name)
        if os.path.relpath(path, "src/main/java") in excluded:
            continue
        out = os.path.join(src, os.path.relpath(path, "src/main/java"))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(path, out)

# 2. the AARs, unpacked, and their resources, rewritten for aapt v1
NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(match):
        seen, lines = set(), []
        for line in match.group(0).split("\n"):
            attr = re.search(r"<attr [^>]*?name=\"([^\"]+)\"", line)
            if attr:
                name = attr.group(1)
                if name in seen:
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r'\s*format="[^"]*"', "", line)
                    if name == "android:lStar":
                        line = line.replace("android:lStar", "android_lStar")
            lines.append(line)
        return "\n".join(lines)

    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text


for aar in glob.glob(os.path.join(target, "aar-files", "*.aar")):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*"))):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.exists(manifest):
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if package:
            packages.append(package.group(1))
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(target, "aar-res", os.path.basename(aar), "res")
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>",
                                      open(path, encoding="utf-8").read()):
            macros[name] = value
    for folder in os.listdir(res):
        qualifier = NEW_QUALIFIER.search(folder)
        if qualifier and int(qualifier.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, folder))
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                shutil.copy2(path, os.path.join(out, folder, name))
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                for macro, value in macros.items():
                    text = text.replace("@macro/" + macro, value)
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out, folder, name), "w", encoding="utf-8") as f:
                f.write(text)
    res_dirs.append(out)

# 3. R classes and the resource APK
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "--extra-packages", ":".join(p for p in packages if p != "com.legado.app.release"),
           "-J", gen, "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", "/usr/share/android-framework-res/framework-res.apk",
            "-F", os.path.join(target, "resources.apk")]
subprocess.run(command, check=True)

# 4. the AARs' classes, and Robolectric's view of the resources
classes = os.path.join(target, "classes")
for jar in glob.glob(os.path.join(target, "aar", "*", "classes.jar")) + \
        glob.glob(os.path.join(target, "aar", "*", "libs", "*.jar")):
    with zipfile.ZipFile(jar) as z:
        # with Kotlin's module files, through which Kotlin finds the libraries' top-level functions
        z.extractall(classes, [n for n in z.namelist() if n.endswith((".class", ".kotlin_module"))])
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.legado.app.release\n"
            % (os.path.join(root, "src/main/AndroidManifest.xml"), os.path.join(target, "resources.apk")))
