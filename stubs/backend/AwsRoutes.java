// Stand-in for the app's backend server (the real one can't be had here), used by the start
// command and the tests.
package backend;

import static backend.Store.obj;
import static backend.Store.s;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The two Amazon services media uploads use, as the AWS SDK calls them: Cognito identity (an
 * identity for the pool, then temporary credentials for it) and S3 object uploads, single
 * (PUT object) and multipart (start, parts, complete), path-style. An object stored under
 * uploads/ is then served at {base}uploads/{name}, as s3://{bucket}/uploads/{name} maps there.
 */
final class AwsRoutes {

    private AwsRoutes() {
    }

    static void register(BackendServer s) {
        Store db = s.db;
        // Issued Cognito identities (with their pool), and the access keys issued for them.
        Map<String, String> identities = new HashMap<>();
        Map<String, String> accessKeys = new HashMap<>();
        // Parts of unfinished multipart uploads, by upload id then part number.
        Map<String, TreeMap<Integer, byte[]>> multipart = new HashMap<>();

        // Cognito: every call is a POST to the root naming its operation in X-Amz-Target.
        s.on("POST", "", r -> {
            String target = String.valueOf(r.header("X-Amz-Target"));
            JsonObject in = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            if (target.endsWith(".GetId")) {
                String identity = "us-east-1:" + UUID.randomUUID();
                identities.put(identity, s(in, "IdentityPoolId"));
                return obj("IdentityId", identity);
            }
            if (target.endsWith(".GetCredentialsForIdentity")) {
                String identity = s(in, "IdentityId");
                if (!identities.containsKey(identity)) return cognitoError("ResourceNotFoundException", "Identity not found");
                String key = "AKID" + db.secret().substring(0, 16).toUpperCase();
                accessKeys.put(key, identity);
                JsonObject credentials = obj("AccessKeyId", key, "SecretKey", db.secret(), "SessionToken", db.secret(),
                        "Expiration", System.currentTimeMillis() / 1000 + 3600);
                return obj("IdentityId", identity, "Credentials", credentials);
            }
            return cognitoError("UnknownOperationException", "Unknown operation " + target);
        });

        s.on("PUT", "{bucket}/uploads/{name}", r -> {
            Reply denied = denied(r, accessKeys);
            if (denied != null) return denied;
            String uploadId = r.q("uploadId");
            byte[] data = payload(r);
            if (uploadId != null) {
                if (!multipart.containsKey(uploadId)) return s3Error(404, "NoSuchUpload", "The upload does not exist");
                multipart.get(uploadId).put(Integer.parseInt(r.q("partNumber")), data);
            } else {
                db.uploads.put(r.p("name"), data);
            }
            r.ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            return "";
        });
        s.on("POST", "{bucket}/uploads/{name}", r -> {
            Reply denied = denied(r, accessKeys);
            if (denied != null) return denied;
            String key = "uploads/" + r.p("name");
            if (r.params.has("uploads")) {
                String uploadId = UUID.randomUUID().toString();
                multipart.put(uploadId, new TreeMap<>());
                return "<InitiateMultipartUploadResult><Bucket>" + r.p("bucket") + "</Bucket><Key>" + key
                        + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>";
            }
            // The part list in the request body is ignored and every stored part is joined in
            // part-number order, whereas S3 assembles only the parts and ETags named in the
            // CompleteMultipartUpload body and rejects a mismatch.
            TreeMap<Integer, byte[]> parts = multipart.remove(r.q("uploadId"));
            if (parts == null) return s3Error(404, "NoSuchUpload", "The upload does not exist");
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            for (byte[] part : parts.values()) whole.write(part);
            db.uploads.put(r.p("name"), whole.toByteArray());
            // This ETag is the MD5 of the whole object plus -{part count}; S3 instead hashes the
            // concatenated binary MD5s of the parts before adding the suffix.
            return "<CompleteMultipartUploadResult><Bucket>" + r.p("bucket") + "</Bucket><Key>" + key + "</Key><ETag>\""
                    + md5(whole.toByteArray()) + "-" + parts.size() + "\"</ETag></CompleteMultipartUploadResult>";
        });
    }

    /** An S3 error unless the request is signed with an access key issued through Cognito. */
    private static Reply denied(Req r, Map<String, String> accessKeys) {
        // Only the access key named after Credential= is checked; the SigV4 signature, date and
        // scope are never verified, unlike S3, which rejects a request whose signature does not
        // match.
        String auth = String.valueOf(r.header("Authorization"));
        int at = auth.indexOf("Credential=");
        String key = at < 0 ? null : auth.substring(at + 11, auth.indexOf('/', at));
        return key != null && accessKeys.containsKey(key) ? null
                : s3Error(403, "InvalidAccessKeyId", "The access key was not issued here");
    }

    /**
     * The object's bytes: the body itself, or decoded from aws-chunked framing
     * ("{hex size};chunk-signature=..\r\n{bytes}\r\n" until a chunk of size 0).
     */
    private static byte[] payload(Req r) {
        if (!"STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(r.header("x-amz-content-sha256"))) return r.body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int eol = indexOf(r.body, at);
            String head = new String(r.body, at, eol - at, StandardCharsets.ISO_8859_1);
            // Chunk signatures are skipped, not checked, unlike S3, which verifies each chunk's
            // signature.
            int size = Integer.parseInt(head.split(";")[0], 16);
            if (size == 0) return out.toByteArray();
            out.write(r.body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i < data.length - 1; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') return i;
        }
        throw new BackendServer.Fail(400, "s3", "IncompleteBody");
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static Reply cognitoError(String type, String message) {
        return new Reply(400, obj("__type", type, "message", message));
    }

    private static Reply s3Error(int status, String code, String message) {
        return new Reply(status, "<Error><Code>" + code + "</Code><Message>" + message + "</Message></Error>");
    }
}
