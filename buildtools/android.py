#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin listed: classes.jar and libs/*.jar into target/classes,
   res/ into target/aars/<name>/res (rewritten so that Debian's aapt reads it).
2. Rewrites the android.support names in the ViewPagerIndicator classes to androidx (Jetifier's mapping).
3. Compiles the app's res (with a public.xml made from the committed R.java, so every resource keeps its id)
   and the libraries' res with aapt into target/resources.ap_, writes R for every library package into
   target/generated-sources/r, and fails when aapt's ids differ from the committed R.java.
4. Writes the manifest with ${applicationId} filled in and Robolectric's test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

BASE = sys.argv[1] if len(sys.argv) > 1 else os.getcwd()
PKG = "com.talvavel.gdpapplication"
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = os.path.join(BASE, "src/main/java", PKG.replace(".", "/"), "R.java")
EXTRA_RES = [os.path.join(BASE, "stubs/andexoplayer/res")]
EXTRA_PACKAGES = ["com.potyvideo.library"]

JETIFY = {
    b"android/support/v4/view/ViewPager": b"androidx/viewpager/widget/ViewPager",
    b"android/support/v4/view/PagerAdapter": b"androidx/viewpager/widget/PagerAdapter",
    b"android/support/v4/view/MotionEventCompat": b"androidx/core/view/MotionEventCompat",
    b"android/support/v4/view/ViewConfigurationCompat": b"androidx/core/view/ViewConfigurationCompat",
    b"android/support/v4/view/ViewCompat": b"androidx/core/view/ViewCompat",
    b"android/support/v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
}
JETIFY_AARS = ("library-2.4.1.1",)


def unpack():
    with open(os.path.join(TARGET, "aar-classpath.txt")) as f:
        paths = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".aar")]
    libs = []
    for path in sorted(paths):
        name = os.path.basename(path)[:-4]
        out = os.path.join(AARS, name)
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(".class") and not n.startswith("META-INF"):
                            dest = os.path.join(CLASSES, n)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, "wb") as w:
                                w.write(z.read(n))
                            if name in JETIFY_AARS:
                                jetify(dest)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        fixed = None
        if os.path.isdir(res) and any(os.scandir(res)):
            fixed = os.path.join(out, "res-fixed")
            if not os.path.exists(fixed + ".stamp"):
                rewrite_res(res, fixed)
                open(fixed + ".stamp", "w").close()
        libs.append((name, package, fixed))
    return libs


def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    i, pos = 1, 10
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY.items():
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    with open(path, "wb") as w:
        w.write(out)


def rewrite_res(src, dst):
    """Rewrites that let Debian's aapt2 (framework API 29) read current library res; android:lStar (API 31)
    becomes a local attr named so that the libraries' R field names stay."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)(?:-|$)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if folder.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
                text = re.sub(r'<attr name="android_lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dst, folder, f), "w", encoding="utf-8") as w:
                w.write(text)


def parse_r(text):
    """type -> {name: value} for int fields, and styleable arrays as strings."""
    result = {}
    for block in re.finditer(r"static final class (\w+) \{(.*?)\n\s*\}(?!;)", text, re.S):
        kind, body = block.group(1), block.group(2)
        fields = {}
        for m in re.finditer(r"public static (?:final )?int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", body):
            value = m.group(3).strip()
            fields[m.group(2)] = tuple(int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", value)) \
                if m.group(1) else int(value, 0)
        result[kind] = fields
    return result


def style_names(res_dir):
    names = {}
    for folder in os.listdir(res_dir):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res_dir, folder)):
                text = open(os.path.join(res_dir, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<style\s+name="([^"]+)"', text):
                    names[m.group(1).replace(".", "_")] = m.group(1)
    return names


def compile_res(res_dir, out, cached):
    """aapt2 compile of one res folder into a zip of flat files (libraries' kept between builds)."""
    if cached and os.path.exists(out):
        return out
    proc = subprocess.run(["aapt2", "compile", "--dir", res_dir, "-o", out], capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("aapt2 compile failed for " + res_dir)
    return out


def link(manifest, flats, stable_ids, gen, apk):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--java", gen,
           "--auto-add-overlay", "--stable-ids", stable_ids]
    for f in flats:
        cmd += ["-R", f]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout + proc.stderr)
        sys.exit("aapt2 link failed")
    return open(os.path.join(gen, PKG.replace(".", "/"), "R.java"), encoding="utf-8").read()


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack()
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    text = open(os.path.join(BASE, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    with open(manifest, "w", encoding="utf-8") as w:
        w.write(text.replace("${applicationId}", PKG))

    app_res = os.path.join(BASE, "src/main/res")
    flats = []
    for name, _, fixed in libs:
        if fixed:
            flats.append(compile_res(fixed, os.path.join(AARS, name + "-res.zip"), True))
    for i, d in enumerate(EXTRA_RES + [app_res]):
        if os.path.isdir(d):
            flats.append(compile_res(d, os.path.join(TARGET, "res-%d.zip" % i), False))

    # Every resource keeps the id that the committed R.java gives it.
    committed = parse_r(open(COMMITTED_R, encoding="utf-8").read())
    styles = style_names(app_res)
    stable_ids = os.path.join(TARGET, "stable-ids.txt")
    with open(stable_ids, "w") as w:
        for kind, fields in committed.items():
            if kind != "styleable":
                for name, value in fields.items():
                    real = styles.get(name, name) if kind == "style" else name
                    w.write("%s:%s/%s = 0x%08x\n" % (PKG, kind, real, value))

    gen = os.path.join(TARGET, "r-gen")
    apk = os.path.join(TARGET, "resources.ap_")
    r_text = link(manifest, flats, stable_ids, gen, apk)
    final = parse_r(r_text)
    wrong = []
    for kind, fields in committed.items():
        for name, value in fields.items():
            if name in final.get(kind, {}) and final[kind][name] != value:
                wrong.append("%s.%s: R.java %s, aapt %s" % (kind, name, value, final[kind][name]))
    if wrong:
        sys.exit("resource ids differ from the committed R.java:\n" + "\n".join(wrong))

    out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for package in sorted({p for _, p, _ in libs} | set(EXTRA_PACKAGES)):
        if package == PKG:
            continue
        d = os.path.join(out, package.replace(".", "/"))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as w:
            w.write(r_text.replace("package %s;" % PKG, "package %s;" % package, 1))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as w:
        w.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, PKG))


if __name__ == "__main__":
    main()
