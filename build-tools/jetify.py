#!/usr/bin/env python3
"""Points the support-library references of the SmartRefreshLayout 2.x AARs (built against
android.support, which no registry here serves) at the AndroidX classes, as Jetifier does.

  python3 jetify.py CLASSES_DIR

Rewrites the class names in the constant pool of every class under CLASSES_DIR/com/scwang/smart.
"""
import os, struct, sys

MAP = {
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/animation/FastOutSlowInInterpolator': 'androidx/interpolator/view/animation/FastOutSlowInInterpolator',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
KEYS = sorted(MAP, key=len, reverse=True)


def remap(s):
    out, i = [], 0
    while i < len(s):
        j = s.find('android/support/', i)
        if j < 0:
            out.append(s[i:]); break
        out.append(s[i:j])
        for k in KEYS:
            if s.startswith(k, j):
                out.append(MAP[k]); i = j + len(k); break
        else:
            out.append('android/support/'); i = j + len('android/support/')
    return ''.join(out)


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    p, idx = 10, 1
    while idx < count:
        tag = data[p]
        if tag == 1:
            n = struct.unpack('>H', data[p + 1:p + 3])[0]
            raw = data[p + 3:p + 3 + n]
            if b'android/support/' in raw:
                raw = remap(raw.decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            p += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4}[tag]
            out.append(data[p:p + size])
            p += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out.append(data[p:])
    return b''.join(out)


for root, _, files in os.walk(os.path.join(sys.argv[1], 'com/scwang/smart')):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            with open(path, 'rb') as fh:
                data = fh.read()
            if b'android/support/' in data:
                with open(path, 'wb') as fh:
                    fh.write(rewrite(data))
