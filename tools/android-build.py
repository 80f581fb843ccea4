#!/usr/bin/env python3
"""Android build step that Maven runs at generate-sources (there is no Android Gradle plugin here).

Unpacks the AAR dependencies that Maven copied to target/aars (classes onto the class path), links
src/main/res with the libraries' res/ by Debian's aapt v1 against framework-res.apk, writes the R
classes of the app and of each library package, and Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
GEN = T + '/generated-sources/r'
OUT = T + '/aapt'


def unpack(aar, classes_dir):
    dest = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    shutil.rmtree(dest, ignore_errors=True)
    zipfile.ZipFile(aar).extractall(dest)
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(dest + '/libs/*.jar'):
        if os.path.exists(jar):
            zipfile.ZipFile(jar).extractall(classes_dir)
    return dest


def fix_res(res):
    """Rewrites library resources written for aapt2 into forms that aapt v1 accepts."""
    for d in glob.glob(res + '/*'):
        m = re.search(r'-v(\d+)', os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
            continue
        values = os.path.basename(d).startswith('values')
        for f in glob.glob(d + '/*.xml'):
            text = open(f, encoding='utf-8').read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?',
                             r'<attr \1', new)
                new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                             r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def symbols(path):
    """Reads an R.txt: (type, name) -> (java type, value)."""
    table = {}
    for line in open(path):
        jtype, rtype, name, value = line.rstrip('\n').split(' ', 3)
        table[(rtype, name)] = (jtype, value)
    return table


def write_r(package, wanted, app):
    lines = ['package %s;' % package, '', 'public final class R {']
    by_type = {}
    for (rtype, name), (jtype, value) in wanted.items():
        by_type.setdefault(rtype, []).append((name, jtype, value))
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            jtype2, value2 = app.get((rtype, name), (jtype, None))
            if value2 is None:
                value2 = '{}' if jtype == 'int[]' else '0'
            if jtype == 'int[]':
                value2 = 'new int[] ' + value2
            lines.append('    public static %s %s = %s;' % (jtype, name, value2))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def check_tools():
    """Installs Debian's aapt and android-framework-res where they are missing."""
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    sudo = [] if os.geteuid() == 0 else ['sudo']
    subprocess.run(sudo + ['apt-get', 'update'], check=True)
    subprocess.run(sudo + ['apt-get', 'install', '-y', 'aapt', 'android-framework-res'], check=True)


def main():
    check_tools()
    main_aars = sorted(glob.glob(T + '/aars/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    libs = [unpack(a, T + '/classes') for a in main_aars]
    for aar in sorted(glob.glob(T + '/aars/test/*.aar')):
        if os.path.basename(aar) not in names:
            unpack(aar, T + '/test-classes')
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(OUT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', 'src/main/res']
    for lib in libs:
        if os.path.isdir(lib + '/res'):
            fix_res(lib + '/res')
            cmd += ['-S', lib + '/res']
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', OUT, '-F', OUT + '/resources.ap_']
    subprocess.run(cmd, check=True)
    app = symbols(OUT + '/R.txt')
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    packages = {}
    for lib in libs:
        rtxt = lib + '/R.txt'
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            package = re.search(r'package="([^"]+)"', open(lib + '/AndroidManifest.xml').read()).group(1)
            if package != app_package:
                packages.setdefault(package, {}).update(symbols(rtxt))
    for package, wanted in packages.items():
        write_r(package, wanted, app)
    config = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath(MANIFEST))
        f.write('android_resource_apk=%s\n' % os.path.abspath(OUT + '/resources.ap_'))
        f.write('android_custom_package=%s\n' % app_package)


if __name__ == '__main__':
    main()
