#!/usr/bin/env python3
"""Writes a plain placeholder PNG (one solid shape, a colour of its own per name) for every drawable or
mipmap that the code or the layouts use, that R.java names and that res/ doesn't hold yet."""
import hashlib, os, re, struct, sys, zlib, colorsys

BASE = sys.argv[1] if len(sys.argv) > 1 else os.getcwd()
RES = os.path.join(BASE, "src/main/res")
R = open(os.path.join(BASE, "src/main/java/com/talvavel/gdpapplication/R.java")).read()


def names(kind):
    block = re.search(r"class %s \{(.*?)\n  \}" % kind, R, re.S).group(1)
    return set(re.findall(r"int (\w+)=", block))


def used(kind):
    found = set()
    for root, _, files in os.walk(BASE):
        if "/target" in root or "/.git" in root:
            continue
        for f in files:
            if f.endswith((".java", ".xml")) and f != "R.java":
                text = open(os.path.join(root, f), encoding="utf-8", errors="ignore").read()
                found |= set(re.findall(r"R\.%s\.(\w+)" % kind, text)) | set(re.findall(r"@%s/(\w+)" % kind, text))
    return found


def existing(kind):
    have = set()
    for folder in os.listdir(RES) if os.path.isdir(RES) else []:
        if folder.split("-")[0] == kind:
            have |= {f.split(".")[0] for f in os.listdir(os.path.join(RES, folder))}
    return have


def png(name, size=48):
    digest = hashlib.md5(name.encode()).digest()
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(digest[0] / 255, 0.55 + digest[1] / 600, 0.55 + digest[2] / 700))
    square = name.startswith(("bg", "btn", "background", "border", "lout", "rounded", "shape", "splash", "img"))
    rows = []
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = square or (x - size / 2 + 0.5) ** 2 + (y - size / 2 + 0.5) ** 2 <= (size / 2) ** 2
            row += bytes([r, g, b, 255]) if inside else bytes(4)
        rows.append(bytes(row))
    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b""))


for kind in ("drawable", "mipmap"):
    missing = sorted((used(kind) & names(kind)) - existing(kind))
    os.makedirs(os.path.join(RES, kind), exist_ok=True)
    for name in missing:
        with open(os.path.join(RES, kind, name + ".png"), "wb") as w:
            w.write(png(name))
    print(kind, len(missing), "placeholders")
