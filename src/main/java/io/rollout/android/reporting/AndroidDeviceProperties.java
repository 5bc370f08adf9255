/*
 * Collects Android device, app and locale facts into one string map keyed by property names. Both
 * the query-string parts and the rule-engine custom properties are read from this map.
 * initProperties fills it at construction and again on every getQueryStringParts call, overwriting
 * the same keys with current values, and the getters read single entries back. The platform comes
 * from the options when set, otherwise from the fixed "Android" value, while getOriginalPlatform
 * always reports that fixed value.
 */
package io.rollout.android.reporting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import io.rollout.android.client.RoxOptions;
import io.rollout.properties.CustomProperty;
import io.rollout.reporting.DeviceProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AndroidDeviceProperties implements DeviceProperties{
    private final String originalPlatform = "Android";
    private Context context;
    /**
     * Shared by all getters; keys are the toString names of PropertyType and AndroidProperty, so
     * re-running initProperties replaces entries rather than adding new ones.
     */
    private Map<String, String> properties;
    private final RoxOptions options;
    private String appKey;

    public AndroidDeviceProperties(String appKey, Context context, RoxOptions options) {
        this.context = context;
        this.appKey = appKey;
        this.options = options;
        this.properties = new HashMap<>();

        initProperties();
    }

    @Override
    public Map<String, String> getAllProperties() {
        // Returns the live map itself, so callers see later refreshes and any change made through
        // it.
        return this.properties;
    }

    @Override
    public Map<String, String> getQueryStringParts() {
        // Refreshes values such as language and screen size before returning, so a locale change
        // or rotation since construction is picked up.
        initProperties();
        return getAllProperties();
    }

    private void putProperty(String propertyName, String propertyValue) {
        properties.put(propertyName, propertyValue);
    }

    private String getProperty(PropertyType propertyName) {
        return properties.get(propertyName.toString());
    }

    private void initProperties() {
        putProperty(PropertyType.PLATFORM.toString(), options.getPlatform() != null ? options.getPlatform() : originalPlatform);
        putProperty(PropertyType.APP_RELEASE.toString(), getAppVersion());
        putProperty(PropertyType.APP_KEY.toString(), appKey);
        putProperty(PropertyType.LANG.toString(), Locale.getDefault().getLanguage());

        // The secure Android ID serves as the distinct id; getDistinctId and both distinct-id
        // custom properties read this entry.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        putProperty(PropertyType.DISTINCT_ID.toString(), androidId);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Fills metrics with the default display's pixel size, stored below as decimal strings,
        // e.g. a 1080 x 2400 screen gives "2400" for height and "1080" for width.
        wm.getDefaultDisplay().getMetrics(metrics);

        putProperty(AndroidProperty.SCREEN_HEIGHT.toString(), Integer.toString(metrics.heightPixels));
        putProperty(AndroidProperty.SCREEN_WIDTH.toString(), Integer.toString(metrics.widthPixels));
        putProperty(AndroidProperty.MANUFACTURER.toString(), Build.MANUFACTURER);
        putProperty(AndroidProperty.MODEL.toString(), Build.MODEL);
        putProperty(AndroidProperty.DEVICE_NAME.toString(), Build.PRODUCT);
        putProperty(AndroidProperty.COUNTRY.toString(), Locale.getDefault().getCountry());
        putProperty(AndroidProperty.OS_VER.toString(), Build.VERSION.RELEASE);

        // Fixed library and API versions
        putProperty(PropertyType.LIB.toString(), "5.0.8");
        putProperty(PropertyType.API.toString(), "1.8.0");
    }

    /**
     * Prefers a version set in the options; otherwise reads versionName of this app's own package,
     * using an empty string when none is declared. A NameNotFoundException is wrapped in a
     * RuntimeException, which propagates out of the constructor when raised there.
     */
    private String getAppVersion(){
        if (options != null){
            String appVersion = options.getVersion();
            if (appVersion != null) {
                return appVersion;
            }
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if(info.versionName != null) {
                return info.versionName;
            } else {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Rox: could not get version name", e);
        }
    }

    @Override
    public String getDistinctId() {
        return getProperty(PropertyType.DISTINCT_ID);
    }

    @Override
    public String getLibVersion() {
        return getProperty(PropertyType.LIB);
    }

    @Override
    public String getApiVersion() {
        return this.properties.get(PropertyType.API.toString());
    }

    @Override
    public String getRolloutKey() {
        return this.appKey;
    }

    @Override
    public List<CustomProperty<?>> getCustomProperties() {
        // Ten properties, each key passed through prefixKey, e.g. OS_VER becomes "rox.os_version".
        // The distinct id appears twice, once under an "internal." key, and screen sizes are typed
        // INT though their values stay strings. Values are those stored by the last initProperties
        // call.
        CustomProperty[] props = new CustomProperty[]{
                new CustomProperty<String>(prefixKey(AndroidProperty.OS_VER.toString()), CustomProperty.Type.SEMVER, properties.get(AndroidProperty.OS_VER.toString())),
                new CustomProperty<String>(prefixKey(PropertyType.APP_RELEASE.toString()), CustomProperty.Type.SEMVER, properties.get(PropertyType.APP_RELEASE.toString())),
                new CustomProperty<String>(prefixKey(PropertyType.DISTINCT_ID.toString()), CustomProperty.Type.STRING, properties.get(PropertyType.DISTINCT_ID.toString())),
                new CustomProperty<String>(prefixKey("internal." + PropertyType.DISTINCT_ID.toString()), CustomProperty.Type.STRING, properties.get(PropertyType.DISTINCT_ID.toString())),

                new CustomProperty<String>(prefixKey("internal." + PropertyType.LIB.toString()), CustomProperty.Type.SEMVER, properties.get(PropertyType.LIB.toString())),
                new CustomProperty<String>(prefixKey("internal." + PropertyType.API.toString()), CustomProperty.Type.SEMVER, properties.get(PropertyType.API.toString())),
                new CustomProperty<String>(prefixKey(PropertyType.PLATFORM.toString()), CustomProperty.Type.STRING, properties.get(PropertyType.PLATFORM.toString())),
                new CustomProperty<String>(prefixKey(PropertyType.LANG.toString()), CustomProperty.Type.STRING, properties.get(PropertyType.LANG.toString())),

                new CustomProperty<String>(prefixKey(AndroidProperty.SCREEN_HEIGHT.toString()), CustomProperty.Type.INT, properties.get(AndroidProperty.SCREEN_HEIGHT.toString())),
                new CustomProperty<String>(prefixKey(AndroidProperty.SCREEN_WIDTH.toString()), CustomProperty.Type.INT, properties.get(AndroidProperty.SCREEN_WIDTH.toString()))
        };

        // Arrays.asList wraps the array, so the returned list has a fixed size.
        return Arrays.asList(props);
    }

    private static String prefixKey(String key) {
        return "rox." + key;
    }

    @Override
    public String getOriginalPlatform() {
        return originalPlatform;
    }

    /**
     * Android-specific keys; toString yields the wire name used as the map key, e.g. SCREEN_WIDTH
     * gives "screen_width".
     */
    public enum AndroidProperty {
        MANUFACTURER("manufacturer"),
        OS_VER("os_version"),
        MODEL("model"),
        DEVICE_NAME("device_name"),
        SCREEN_HEIGHT("screen_height"),
        SCREEN_WIDTH("screen_width"),
        LANG("language"),
        COUNTRY("country");

        private final String value;

        AndroidProperty(final String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}
