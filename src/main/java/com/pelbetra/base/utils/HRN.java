/*
 * Holds a colon-separated identifier made of service, community id and resource. It prints as
 * "hc:service:community:resource" in lower case and is parsed back by fromString.
 */
package com.pelbetra.base.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class HRN {

    private String service;
    private String resource;
    private String communityId = "";

    public HRN(String service, String communityId, String resource) {
        this.service = service;
        // The community id is never null after construction, because null becomes an empty string.
        this.communityId = (communityId == null) ? "" : communityId;
        this.resource = resource;
    }

    public HRN() {
        this("app", null, "");
    }

    public HRN(String communityId, String resource) {
        this("app", communityId, resource);
    }

    /**
     * For example, "hc:app:42:post/9" gives service "app", community "42" and resource "post/9".
     * The first part is discarded unchecked. Extra colons are lost, so "hc:app:1:a:b" gives
     * resource "ab". Fewer than four parts give the default ("app", "", "").
     */
    static public HRN fromString(String hrn) {
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(hrn.split(":")));

        if (parts.size() >= 4) {
            parts.remove(0);
            String service = parts.remove(0);
            String communityId = parts.remove(0);

            StringBuilder resource = new StringBuilder();

            for (String part : parts) {
                resource.append(part);
            }

            return new HRN(service, communityId, resource.toString());
        } else {
            return new HRN();
        }
    }

    /**
     * Returns the text before the first slash, such as "post" for "post/9", or the whole resource
     * when it has no slash.
     */
    public String getResourceType() {
        return (resource != null) ? resource.split("/")[0] : "";
    }

    @Override
    public String toString() {
        // Lower-cases the whole result, ids included, so mixed-case values do not survive a round
        // trip. A null service or resource prints as "null".
        return String.format(Locale.ENGLISH, "hc:%1$s:%2$s:%3$s", service, communityId, resource).toLowerCase();
    }
}
