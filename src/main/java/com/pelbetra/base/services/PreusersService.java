/*
 * Wraps the preusers API to create, read, update, migrate and delete preusers and to check
 * username and email availability. Each authorized call goes through getAuthorization, which uses
 * the given access token or, when that is null, the root client access token. Create and update
 * add the device id to the attributes the caller passed. Custom fields are sent as multipart form
 * data built from a map.
 */
package com.pelbetra.base.services;

import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.network.apis.PreusersApi;
import com.pelbetra.base.utils.NetworkUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class PreusersService {

    private final PreusersApi preusersApi;
    private final TokenService tokenService;

    public PreusersService(PreusersApi preusersApi, TokenService tokenService) {
        this.preusersApi = preusersApi;
        this.tokenService = tokenService;
    }

    public Flowable<Preuser> getPreuser(AccessToken token, String slug, String deviceId) {
        return preusersApi.getPreuser(getAuthorization(token), slug, deviceId);
    }

    /**
     * Returns the Retrofit Response rather than the body so the caller can read the HTTP status
     * and headers; the device id is written into the caller's map, which must be mutable.
     */
    public Flowable<Response<Preuser>> createPreuser(AccessToken token, Map<String, String> attributes, String deviceId) {
        attributes.put("preuser[device_id]", deviceId);
        return preusersApi.createPreuser(getAuthorization(token), attributes);
    }

    public Flowable<Response<Preuser>> createPreuserFacebook(AccessToken token, String facebookToken, Map<String, String> attributes) {
        return preusersApi.createPreuserFacebook(getAuthorization(token), facebookToken, attributes);
    }

    public Flowable<Response<Preuser>> createPreuserTwitter(AccessToken token, String twitterProvider, String twitterCredentials, Map<String, String> attributes) {
        return preusersApi.createPreuserTwitter(getAuthorization(token), twitterProvider, twitterCredentials, attributes);
    }

    /**
     * As in createPreuser, the device id entry is added to the caller's map before the request.
     */
    public Flowable<Preuser> updatePreuser(AccessToken token, String slug, Map<String, String> attributes, String deviceId) {
        attributes.put("preuser[device_id]", deviceId);
        return preusersApi.updatePreuser(getAuthorization(token), slug, attributes);
    }

    public Flowable<Preuser> updatePreuserCustomFields(AccessToken token, String version, String slug, Map<String, Object> params, String deviceId) {
        // The device id is always the first part, followed by the parts built from the map values.
        List<MultipartBody.Part> parts = new LinkedList<>();
        parts.add(MultipartBody.Part.createFormData("preuser[device_id]", deviceId));

        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> set : params.entrySet()) {
                Object value = set.getValue();
                // Array values are expanded into repeated parts named key[]; for example {"tags":
                // ["a", "b"], "age": 5} yields tags[]=a, tags[]=b and age=5, each value sent
                // through toString.
                if (value instanceof Object[]) {
                    Object[] values = (Object[]) value;
                    for (Object val : values) {
                        String valStr = val.toString();
                        // Locale.US keeps the part name independent of the device's default
                        // locale.
                        parts.add(MultipartBody.Part.createFormData(String.format(Locale.US, "%s[]", set.getKey()), valStr));
                    }
                } else {
                    parts.add(MultipartBody.Part.createFormData(set.getKey(), value.toString()));
                }
            }
        }

        // Converts the list to an array because the API method takes the parts as an array.
        MultipartBody.Part[] partsArray = new MultipartBody.Part[parts.size()];
        parts.toArray(partsArray);
        return preusersApi.updatePreuserCustomFields(getAuthorization(token), version, slug, partsArray);
    }

    public Flowable<Preuser> deletePreuser(AccessToken token, String slug, String deviceId) {
        return preusersApi.deletePreuser(getAuthorization(token), slug, deviceId);
    }

    public Flowable<Preuser> migratePreuser(AccessToken token, String preuserSlug, String deviceId) {
        return preusersApi.migratePreuser(getAuthorization(token), preuserSlug, deviceId);
    }

    public Flowable<Available> isUsernameAvailable(AccessToken token, String username, String deviceId) {
        return preusersApi.isUsernameAvailable(getAuthorization(token), username, deviceId);
    }

    public Flowable<Available> isEmailAvailable(AccessToken token, String email, String deviceId) {
        return preusersApi.isEmailAvailable(getAuthorization(token), email, deviceId);
    }

    /**
     * Sends the token as given, with no bearer authorization, unlike the other calls here.
     */
    public Flowable<String> confirmPreuser(String token) {
        return preusersApi.confirmPreuser(token);
    }

    public Completable resendEmail(AccessToken token, String preuserSlug, String deviceId) {
        return preusersApi.resendEmail(getAuthorization(token), preuserSlug, deviceId);
    }

    private String getAuthorization(AccessToken token) {
        // A null token falls back to the root client token, so callers without a signed-in user
        // can still make these requests.
        if (token != null) {
            return NetworkUtils.getBearerAuthString(token);
        } else {
            return NetworkUtils.getBearerAuthString(tokenService.getRootClientAccessToken());
        }
    }
}
