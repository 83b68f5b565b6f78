#!/usr/bin/env python3
"""Copies the unpacked AARs' res/ folders into one place, rewritten into the forms that
Debian's aapt (Android 10) reads: '<id name=.../>' becomes '<item type="id" .../>', each
'@macro/NAME' is replaced by the macro's value (macros came with Android 12), and an attr
that a declare-styleable lists twice is kept once, android: attrs lose the format they may not
redefine, attrs that the older
framework lacks are dropped, layouts declare the ids they use, a fraction
dimen is written as an item, and folders for Android 12 and later are left out. Prints 'DIR PACKAGE' for each library
that has resources."""
import os, re, shutil, subprocess, sys

aars, dest = sys.argv[1], sys.argv[2]
# Folders for Android 12 and later, whose framework names Debian's framework-res lacks.
NEWER = re.compile(r"-v(3[1-9]|[4-9][0-9])$")
shutil.rmtree(dest, ignore_errors=True)
libs = []
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, "res")
    if os.path.isdir(res) and os.listdir(res):
        manifest = open(os.path.join(aars, name, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        shutil.copytree(res, os.path.join(dest, name),
                        ignore=lambda d, names: [n for n in names if NEWER.search(n)])
        libs.append((os.path.join(dest, name), package))

dump = subprocess.run(["aapt", "dump", "resources", sys.argv[3]], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))


def drop_newer_attrs(text):
    """Drops the uses of android: attributes that the older framework doesn't define."""
    def known(m):
        return m.group(0) if m.group(2) in framework_attrs else ""
    text = re.sub(r'\s*<attr (format="[^"]*" )?name="android:([A-Za-z0-9_]+)"\s*/>', known, text)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in framework_attrs else "", text)
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in framework_attrs or m.group(1) in ("id", "name") else "", text)


macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for path, _ in libs:
    for folder, _, files in os.walk(path):
        for f in files:
            p = os.path.join(folder, f)
            if f.endswith(".xml") and "/values" in folder:
                text = open(p, encoding="utf-8").read()
                macros.update(macro_re.findall(text))


def resolve(value):
    while value.startswith("@macro/"):
        value = macros[value[len("@macro/"):]].strip()
    return value


def dedupe_styleables(text):
    def one(m):
        seen = set()
        out = []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr[^>]*name="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one, text, flags=re.S)


for path, _ in libs:
    for folder, _, files in os.walk(path):
        for f in files:
            p = os.path.join(folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            new = macro_re.sub("", new)
            new = re.sub(r"@macro/[A-Za-z0-9_.]+", lambda m: resolve(m.group(0)), new)
            new = drop_newer_attrs(dedupe_styleables(new))
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            if "/layout" in folder:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, "w", encoding="utf-8").write(new)

for path, package in libs:
    print(path, package)
