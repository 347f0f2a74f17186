#!/usr/bin/env python3
"""Run by Maven at generate-sources (see pom.xml).

Puts the classes of each AAR that Maven copied to target/aar on the class path (target/classes),
and has Debian's aapt make R.java for the app and each AAR, and the resource apk that Robolectric
loads. aapt is older than the AARs' resources: their values files are first brought to its syntax
(<id>, <macro>, framework attributes given a format, fractions as dimens, forward @id references, framework attributes newer than API 29).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
package = "com.evvalor.com.google.android.apps.youtube.music"
framework = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
stamp = os.path.join(target, "aar.stamp")
os.makedirs(os.path.join(classes, "com", "android", "tools"), exist_ok=True)
os.makedirs(gen, exist_ok=True)

aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
inputs = aars + [os.path.join(root, "src", "main", "AndroidManifest.xml")]
inputs += glob.glob(os.path.join(root, "src", "main", "res", "**", "*"), recursive=True)
fresh = os.path.exists(stamp) and all(os.path.getmtime(f) <= os.path.getmtime(stamp) for f in inputs)

if not fresh:
    res_dirs, packages, values = [os.path.join(root, "src", "main", "res")], [], {}
    for aar in aars:
        out = os.path.join(target, "aar-res", os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "classes.jar" in names:
                z.extract("classes.jar", out)
                with zipfile.ZipFile(os.path.join(out, "classes.jar")) as c:
                    c.extractall(classes, [n for n in c.namelist()
                                          if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            # qualifiers past the framework apk's API level 29 are left out
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")
                   and not re.search(r"-v(3\d)/", n)]
            if res:
                z.extractall(out, res)
                res_dirs.append(os.path.join(out, "res"))
                values.update({os.path.join(out, n): None for n in res if n.endswith(".xml")})
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    framework_attrs = set(re.findall(r"android:attr/(\w+)", dump))
    macros = {}
    for path in values:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
        values[path] = text
    for path, text in values.items():
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        while "@macro/" in new:
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r"<id name=", '<item type="id" name=', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        # a framework attribute newer than the apk becomes a local one of the same R field name
        new = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in framework_attrs
                     else '<attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>'
                     % m.group(1), new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if "/layout" in path:
            new = new.replace('"@id/', '"@+id/')

        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ""
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
               "-J", gen, "-F", os.path.join(target, "resources.ap_"),
               "--extra-packages", ":".join(p for p in packages if p != package)]
    for d in res_dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    open(stamp, "w").close()

with open(os.path.join(classes, "com", "android", "tools", "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    f.write("android_custom_package=%s\n" % package)
