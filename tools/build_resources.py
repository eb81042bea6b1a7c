#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks each library AAR that maven-dependency-plugin copied to BUILD/aars: its classes.jar and libs/*.jar go
into BUILD/classes (so they sit on every compile and test classpath), its res/ is rewritten into a form that
Debian's aapt v1 accepts. aapt then links the app's res/ with all library res/ against the API 29
framework-res.apk into BUILD/resources.ap_ and writes R for the app and each library package. Last, it writes
the com/android/tools/test_config.properties that Robolectric reads.
Usage: python3 tools/build_resources.py BUILD_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MIN_SDK, TARGET_SDK = "24", "34"

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
app_res = os.path.join(root, "src/main/res")
aar_dir, unpacked = os.path.join(build, "aars"), os.path.join(build, "aar")
classes, gen = os.path.join(build, "classes"), os.path.join(build, "generated-sources/r")
for d in (classes, gen, unpacked, os.path.join(build, "tmp")):
    os.makedirs(d, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST"):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(jar.read(entry))


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ATTR = re.compile(r'<attr\b([^>]*?)\bname="([^"]+)"([^>]*?)(/>|>.*?</attr>)', re.S)
STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)
defined_attrs = set()  # attrs that an earlier library already defines; ExoPlayer 2 and media3 share names


def define_once(text):
    """Keeps the first library's definition of each attr: a later one becomes a plain reference."""
    def attr(m, inside):
        name, has_format = m.group(2), "format=" in m.group(1) + m.group(3) or m.group(4) != "/>"
        if name.startswith("android:") or not has_format:
            return m.group(0)
        if name in defined_attrs:
            return '<attr name="%s"/>' % name if inside else ""
        defined_attrs.add(name)
        return m.group(0)
    out, last = [], 0
    for block in STYLEABLE.finditer(text):
        out.append(ATTR.sub(lambda m: attr(m, False), text[last:block.start()]))
        out.append(ATTR.sub(lambda m: attr(m, True), block.group(0)))
        last = block.end()
    out.append(ATTR.sub(lambda m: attr(m, False), text[last:]))
    return "".join(out)


def rewrite_values(text, macros):
    text = define_once(MACRO.sub("", text))
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def fix_res(src, dst):
    """Copies a library's res/ in the form aapt v1 takes: no -v30+ folders, macros inlined."""
    macros = {}
    for folder in os.listdir(src):
        for name in os.listdir(os.path.join(src, folder)):
            if folder.startswith("values") and name.endswith(".xml"):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    for key, value in MACRO.findall(f.read()):
                        macros[key] = value.strip()
    for folder in os.listdir(src):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if name.endswith(".xml"):
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                if folder.startswith("values"):
                    text = rewrite_values(text, macros)
                else:  # aapt v1 takes no forward @id/ reference
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                    text = text.replace('"@id/', '"@+id/')
                with open(os.path.join(dst, folder, name), "w", encoding="utf-8") as f:
                    f.write(text)
            else:
                shutil.copy(path, os.path.join(dst, folder, name))


libraries = []  # (package, res folder)
stamp = os.path.join(unpacked, ".done")
stale = not os.path.exists(stamp) or any(
    os.path.getmtime(os.path.join(aar_dir, a)) > os.path.getmtime(stamp) for a in os.listdir(aar_dir))
for aar in sorted(os.listdir(aar_dir), key=lambda name: (name.startswith("exoplayer"), name)):
    out = os.path.join(unpacked, aar[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        if stale:
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(z.open(entry))
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            z.extractall(out, [n for n in names if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")])
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"), os.path.join(out, "res-aapt"))
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    has_r = os.path.exists(os.path.join(out, "R.txt")) and os.path.getsize(os.path.join(out, "R.txt")) > 0
    if has_r and os.path.isdir(os.path.join(out, "res-aapt")):
        libraries.append((package, os.path.join(out, "res-aapt")))
    elif has_r:
        libraries.append((package, None))
open(stamp, "w").close()

# A tiny second framework package that declares android:lStar (API 31), which androidx.core names and the
# API 29 framework-res lacks; the id is the one android-all gives it.
lstar = os.path.join(build, "lstar")
os.makedirs(os.path.join(lstar, "res/values"), exist_ok=True)
with open(os.path.join(lstar, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
with open(os.path.join(lstar, "res/values/lstar.xml"), "w") as f:
    f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
            '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(lstar, "AndroidManifest.xml"),
                "-S", os.path.join(lstar, "res"), "-I", FRAMEWORK, "-F", os.path.join(lstar, "lstar.apk")],
               check=True)

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-I", os.path.join(lstar, "lstar.apk"), "-S", app_res]
for package, res in libraries:
    if res:
        command += ["-S", res]
extra = sorted({p for p, _ in libraries if p != "com.tv360.android"})
command += ["--extra-packages", ":".join(extra), "-J", gen, "-F", os.path.join(build, "resources.ap_"),
            "--min-sdk-version", MIN_SDK, "--target-sdk-version", TARGET_SDK]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    command += ["-A", os.path.join(root, "src/main/assets")]
if subprocess.run(command).returncode:
    sys.exit("aapt could not link the resources (its messages are above)")

config = os.path.join(build, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tv360.android\n"
            % (manifest, os.path.join(build, "resources.ap_")))
