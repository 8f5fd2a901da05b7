#!/usr/bin/env python3
"""写出一个 package 为 android 的资源目录, 声明 android-all (SDK 35) 里有而 framework-res.apk (API 29) 里没有的
公开资源, 用它们的真实 id; aapt 链接库资源时 (android:lStar 之类) 靠它找到这些符号."""
import os, re, subprocess, sys, zipfile

jar, fw, out = sys.argv[1:4]
have = set()
for line in subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'spec resource 0x[0-9a-f]+ android:\^?(\w+?)(-private)?/(\S+):', line)
    if m:
        have.add((m.group(1), m.group(3)))
names = [n[:-6] for n in zipfile.ZipFile(jar).namelist() if re.fullmatch(r'android/R\$\w+\.class', n)]
text = subprocess.run(['javap', '-constants', '-cp', jar] + [n.replace('/', '.') for n in names],
                      capture_output=True, text=True).stdout
kind, public, values = None, [], []
for line in text.splitlines():
    m = re.match(r'public final class android\.R\$(\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.search(r'public static final int (\w+) = (-?\d+);', line)
    if not m or kind in ('styleable',) or (kind, m.group(1)) in have:
        continue
    name, rid = m.group(1), int(m.group(2)) & 0xffffffff
    public.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
    if kind == 'attr':
        values.append(f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>')
    elif kind == 'style':
        values.append(f'<style name="{name}"/>')
    elif kind == 'string':
        values.append(f'<string name="{name}"></string>')
    elif kind == 'color':
        values.append(f'<color name="{name}">#00000000</color>')
    elif kind == 'dimen':
        values.append(f'<dimen name="{name}">0dp</dimen>')
    elif kind == 'integer':
        values.append(f'<integer name="{name}">0</integer>')
    elif kind == 'bool':
        values.append(f'<bool name="{name}">false</bool>')
    elif kind == 'id':
        values.append(f'<item type="id" name="{name}"/>')
    elif kind == 'drawable':
        values.append(f'<drawable name="{name}">#00000000</drawable>')
    else:
        values.append(f'<item type="{kind}" name="{name}">@null</item>')
os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as f:
    f.write('<resources>\n' + '\n'.join(values + public) + '\n</resources>\n')
with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
