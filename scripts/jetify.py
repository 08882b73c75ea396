#!/usr/bin/env python3
"""Point the support-library references of an AAR's classes at androidx (what Gradle's jetifier does).

Usage: jetify.py CLASSES_JAR DEST -- rewrites, in place under DEST, each class of CLASSES_JAR that names
a support class in the table below. SmartRefreshLayout 2.x (io.github.scwang90) is published against the
support library; only the names its classes use are listed. Only the constant pool changes."""
import re
import struct
import sys
import zipfile

ANDROIDX = {
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
NAME = re.compile(rb'android/support/(?:[a-z0-9_]+/)+[A-Za-z0-9_]+')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def androidx(match):
    name = match.group(0).decode()
    if name.startswith('android/support/annotation/'):
        return ('androidx/annotation/' + name[len('android/support/annotation/'):]).encode()
    return ANDROIDX.get(name, name).encode()


def rewrite(data):
    """the class file with each support name of its constant pool replaced, or None if it names none"""
    if b'android/support/' not in data:
        return None
    count = struct.unpack_from('>H', data, 8)[0]
    out = [data[:10]]
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = NAME.sub(androidx, data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    result = b''.join(out)
    return None if result == data else result


def main(jar, dest):
    with zipfile.ZipFile(jar) as archive:
        names = [n for n in archive.namelist() if n.endswith('.class')]
    for name in names:
        path = dest + '/' + name
        try:
            with open(path, 'rb') as f:
                data = f.read()
        except FileNotFoundError:
            continue
        result = rewrite(data)
        if result is not None:
            with open(path, 'wb') as f:
                f.write(result)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
