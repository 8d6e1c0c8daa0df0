#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aar, and puts its classes.jar
   onto the class path by extracting it into target/classes.
2. Packages src/main/res with every AAR's res through Debian's aapt2 into target/resources.ap_,
   for Robolectric. The app's resources keep the ids of the committed R.java (aapt v1 can't: it
   puts attr first, where R.java has anim); the library resources fill the gaps. The library R
   classes go to target/generated-sources/r; aapt2's own R of the app is dropped, the committed
   one stays.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

PACKAGE = "com.lanvirel.couplephotosuit"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
aar_root = os.path.join(target, "aar")
aars = []
for file in sorted(os.listdir(aar_root)):
    if file.endswith(".aar"):
        aars.append(os.path.join(aar_root, file[:-4]))
        shutil.rmtree(aars[-1], ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_root, file)) as z:
            z.extractall(aars[-1])

# 1. AAR classes onto the class path.
classes = os.path.join(target, "classes")
for aar in aars:
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])

# 2. The resources. aapt2 compiles each res folder; the link takes the libraries as the base and
# the app as an overlay, so the app's resources win. R.java's ids are passed as stable ids.
work = os.path.join(target, "aapt2")
shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)


def compile_res(folder, name):
    out = os.path.join(work, name + ".zip")
    subprocess.run(["aapt2", "compile", "--dir", folder, "-o", out], check=True)
    return out


stable = os.path.join(work, "stable-ids.txt")
rtype = None
with open(os.path.join(base, "src", "main", "java", *PACKAGE.split("."), "R.java"), encoding="utf-8") as f, \
        open(stable, "w", encoding="utf-8") as out:
    for line in f:
        m = re.search(r"public static final class (\w+)", line)
        if m:
            rtype = m.group(1)
        m = re.search(r"public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m:
            out.write("%s:%s/%s = %s\n" % (PACKAGE, rtype, m.group(1), m.group(2)))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt2", "link", "--auto-add-overlay", "--stable-ids", stable,
           "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "--java", gen, "-o", os.path.join(target, "resources.ap_")]
packages = []
for aar in aars:
    if os.path.isdir(os.path.join(aar, "res")):
        command.append(compile_res(os.path.join(aar, "res"), os.path.basename(aar)))
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        packages.append(ET.parse(manifest).getroot().get("package"))
command += ["-R", compile_res(os.path.join(base, "src", "main", "res"), "app")]
command += ["--extra-packages", ":".join(sorted(set(packages)))]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    command += ["-A", assets]
subprocess.run(command, check=True)
os.remove(os.path.join(gen, *PACKAGE.split("."), "R.java"))
