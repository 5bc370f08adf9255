/*
 * Plain mutable holder: every field is public and unchecked, so each stays null until a caller
 * assigns it.
 */
package com.pelbetra.base.models;

import java.util.List;

/**
 * A post or chat message waiting to be published: its text, its uploaded media URLs, where it
 * goes and the user whose token publishes it; uuid keeps retries idempotent.
 */
public class UploadData {

    public String uuid;
    public String userId;
    public String groupId;
    public String parentId;
    public String title;
    public String body;
    public List<String> directURLs;
}
