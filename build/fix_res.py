#!/usr/bin/env python3
"""复制一个库的 res 目录, 把 aapt v1 不认的写法改成它认的写法 (BUILD-NOTES.md)."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
macros = {}
for path in files:
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(path, encoding='utf-8').read(), re.S):
        macros[m.group(1)] = m.group(2).strip()
for path in files:
    text = open(path, encoding='utf-8').read()
    old = text
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    if os.path.basename(os.path.dirname(path)).startswith('values'):
        text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    if text != old:
        open(path, 'w', encoding='utf-8').write(text)
