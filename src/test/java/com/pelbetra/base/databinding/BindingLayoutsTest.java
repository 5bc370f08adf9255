/*
 * Runs one test case for each generated view-binding class found on the class path, and inflates
 * each one reflectively through its static inflate method. A binding whose layout has lost or
 * retyped a view then fails its own named case. The parameter method lists the package folders and
 * collects every class name ending in Binding. The runner hands each name to the constructor, and
 * the single test loads that class, builds an activity, and inflates the binding through an
 * inflater that uses the app theme.
 */
package com.pelbetra.base.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.pelbetra.base.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Each binding class in the build inflates its layout, which must hold every view it binds, with the
 * id and type the binding names (bind() throws on a missing id, the typed lookup on a wrong type).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class) // layouts alone: the app's start needs its server
public class BindingLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        // every folder of this package on the class path: the main classes hold the bindings
        List<Object[]> names = new ArrayList<>();
        // getResources gives one URL for each class path root that holds this package, so every
        // such folder is listed rather than only the first.
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources("com/pelbetra/base/databinding");
        while (dirs.hasMoreElements()) {
            for (String file : new File(dirs.nextElement().toURI()).list()) {
                if (file.endsWith("Binding.class")) {
                    // Drops the ".class" suffix, so "FooBinding.class" becomes "FooBinding". This
                    // is the name the constructor gets and the "{0}" pattern shows as the case's
                    // label.
                    names.add(new Object[] {file.substring(0, file.length() - ".class".length())});
                }
            }
        }
        // Without this check, an empty scan would produce zero cases and the run would pass with
        // nothing tested.
        assertTrue(names.size() > 0);
        return names;
    }

    private final String name;

    public BindingLayoutsTest(String name) {
        this.name = name;
    }

    @Test
    public void inflatesWithEveryBoundView() throws Exception {
        Class<?> binding = Class.forName("com.pelbetra.base.databinding." + name);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflating through the app theme lets theme attributes that the layouts refer to resolve
        // as they would in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        ViewBinding result;
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            result = (ViewBinding) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException mergeRoot) {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
        }
        assertNotNull(result.getRoot());
    }
}
