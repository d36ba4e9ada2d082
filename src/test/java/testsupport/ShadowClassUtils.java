/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric. It lists the classes
 * that sit directly in a package in every class-path root, whether a directory or a jar, and
 * returns their fully qualified names.
 */
package testsupport;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * On a device ARouter finds its generated route tables by scanning the APK's dex files, which a
 * JVM doesn't have: under Robolectric the same package is listed from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // A package such as com.a.b becomes the resource path com/a/b.
        String dir = packageName.replace('.', '/');
        // getResources returns one URL per class-path root that holds that path, so a package
        // split over several jars or folders is gathered whole.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.getPath()).listFiles();
                // listFiles returns null if the path cannot be listed, which is treated as no
                // files.
                for (File file : files == null ? new File[0] : files) {
                    add(names, packageName, file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // Only direct entries count: with dir com/a, com/a/X.class passes, while
                        // com/a/sub/Y.class has a further '/' and is skipped.
                        if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                            add(names, packageName, name.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String file) {
        // Non-class files are dropped. X.class becomes packageName.X, and nested classes such as
        // X$1.class are kept too.
        if (file.endsWith(".class")) {
            names.add(packageName + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
