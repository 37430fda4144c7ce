#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: build/prepare.sh BUILD_DIR FRAMEWORK_RES_APK LEFT_OUT_LIST
#  1. unpacks each AAR (classes.jar, libs/*.jar onto BUILD/classes; res and manifest for aapt),
#  2. syncs src/main/java less build/left-out.txt into BUILD/src-included (the compiled set),
#  3. makes R (app and library packages) and the packed resources with Debian's aapt,
#  4. compiles libdyntheme (src/main/c, and the native stand-ins in stubs/c) with gcc for this machine.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=$2
left_out=${3:-$root/build/left-out.txt}
mkdir -p "$out/classes" "$out/aar-x" "$out/generated-sources/r" "$out/native"

# 1. AARs. The aapt fixes are made on the copies, never on the AARs.
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar-x/$name"
  [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes" 2>/dev/null || true; }
    # kotlinc finds the AARs' top-level functions through their .kotlin_module files
    [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true; }
  done
  if [ -d "$dir/res" ]; then
    # <id name="x"/> is refused by aapt: write it as an item
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    # format= on android: attrs inside styleables, and android:lStar (unknown to this framework-res)
    find "$dir/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' \
      -e '/<attr name="android:lStar"/d'
    find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  fi
  touch "$dir/.done"
done

# 2. The compiled set
python3 - "$root/src/main/java" "$out/src-included" "$left_out" <<'EOF'
import os, shutil, sys
src, dst, listing = sys.argv[1:4]
left = set()
for line in open(listing):
    path = line.split('#', 1)[0].strip()
    if path:
        left.add(path)
want = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left:
            want.add(rel)
for d, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), dst)
        if rel not in want:
            os.remove(os.path.join(d, f))
for rel in want:
    s, t = os.path.join(src, rel), os.path.join(dst, rel)
    if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
EOF

# 3. R and resources
res_args=(-S "$root/src/main/res")
packages=()
for dir in "$out"/aar-x/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^dev\.meldabex\.dyntheme$' | paste -sd: -)
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
# android:lStar (API 31) is unknown to this framework-res, so aapt left it out of ColorStateListItem;
# androidx.core reads it at run time, where Robolectric's framework has it: put it back in each R.
python3 - "$out/generated-sources/r" <<'PYEOF'
import os, re, sys
LSTAR = 0x01010647
for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        path = os.path.join(d, f)
        s = open(path).read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < LSTAR)
        ids.insert(at, LSTAR)
        s = s[:m.start()] + m.group(1) + ' ' + ', '.join('0x%08x' % i for i in ids) + ' }' + s[m.end():]
        s = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                   lambda mm: mm.group(1) + str(int(mm.group(2)) + (1 if int(mm.group(2)) >= at else 0)) + ';', s)
        s = s.replace('public static final int[] ColorStateListItem = {',
                      'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % at, 1)
        open(path, 'w').write(s)
PYEOF
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=dev.meldabex.dyntheme
EOF

# 4. libdyntheme
if ls "$root"/src/main/c/*.c >/dev/null 2>&1; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  lib="$out/native/libdyntheme.so"
  if [ ! -f "$lib" ] || [ -n "$(find "$root/src/main/c" "$root/stubs/c" -newer "$lib")" ]; then
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$root"/src/main/c/*.c "$root"/stubs/c/*.c -o "$lib" -lm
  fi
fi
