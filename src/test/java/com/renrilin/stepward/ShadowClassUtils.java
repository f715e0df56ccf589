/*
 * Replaces ARouter's ClassUtils lookup so that getFileNameByPackageName lists the class names of
 * one package by walking every class-path root that holds that package's folder. A root on disk is
 * read by listing its folder, and a root inside a jar by filtering the jar's entries. Both feed
 * one set, so a name found in two roots appears once. Only classes directly in the package are
 * returned: nested class files such as A$B.class are kept, while subpackages are not.
 */
package com.renrilin.stepward;

import android.content.Context;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: on a device ARouter finds its generated route tables by listing the APK's dex
 * files; under Robolectric there is no dex, so the classes of the package are listed from the
 * class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // Every root that contains the folder is returned, so classes compiled into separate
        // output folders or jars are all found; roots under any other protocol are skipped.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles gives null when the path is not a readable folder, and that case is
                // treated as an empty folder instead of throwing.
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Keeps only entries one level below the package. For path a/b, a/b/C.class
                    // passes, while a/b/d/E.class has another slash after the a/b/ prefix and is
                    // skipped.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // The entry a/b/C.class becomes the class name a.b.C.
                        classNames.add(name.replace('/', '.').replace(".class", ""));
                    }
                }
            }
        }
        return classNames;
    }
}
