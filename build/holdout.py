#!/usr/bin/env python3
"""Recomputes held-out.txt: starting from the current list (or an empty one with --all), compiles,
adds each file that fails, and repeats until the build compiles. Then rewrites the service-loader
list of the DslJson configurations that compile. Run from the project root: python3 build/holdout.py [--all]"""
import glob, re, shutil, subprocess, sys
KT = re.compile(r'^\[ERROR\] file://\S*?/target/sources/main/(\S+?):\d+:\d+ ')
JV = re.compile(r'^\[ERROR\] \S*?/target/sources/main/(\S+?\.java):\[\d+')
def held():
    return [l.strip() for l in open('held-out.txt') if l.strip()]
if '--all' in sys.argv:
    open('held-out.txt', 'w').close()
for _ in range(60):
    shutil.rmtree('target/classes', ignore_errors=True)
    r = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], capture_output=True, text=True)
    bad = {'src/main/java/' + m.group(1) for m in (KT.match(l) or JV.match(l) for l in r.stdout.splitlines()) if m}
    if r.returncode == 0:
        break
    if not bad:
        sys.exit(r.stdout[-3000:])
    now = sorted(set(held()) | bad)
    open('held-out.txt', 'w').write(''.join(x + '\n' for x in now))
    print('held out', len(now), flush=True)
out = set(held())
names = sorted(p[len('src/main/java/'):-5].replace('/', '.') for p in glob.glob('src/main/java/**/_*_DslJsonConverter.java', recursive=True) if p not in out)
open('src/main/resources/META-INF/services/com.dslplatform.json.Configuration', 'w').write(''.join(n + '\n' for n in names))
print('compiles; held out', len(out))
