package builder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.NoCache;

import form.FormParams;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import model.ApiResponse;

/**
 * Turns one ApiService call into a deferred request: build() returns an observable that, on each
 * subscription, sends the request through a Volley queue and emits the reply (body as text) once,
 * or the Volley error. Fields go as a form, as multipart when there are files, or, with
 * setType(1), the body goes as JSON and the fields in the query string.
 */
public class ApiRequestBuilder {
    private static RequestQueue queue;

    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache());
            queue.start();
        }
        return queue;
    }

    public static class Builder {
        private String url = "";
        private int method = Request.Method.POST;
        private DefaultRetryPolicy retryPolicy;
        private FormParams params = new FormParams();
        private int type;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder retryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder params(FormParams params) {
            this.params = params;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public jf.f_2<ApiResponse> build() {
            final String target = type == 1 ? withQuery(url, params.getFields()) : url;
            final int requestMethod = method;
            final DefaultRetryPolicy policy = retryPolicy;
            final FormParams form = params;
            final int bodyType = type;
            return new jf.f_2<>(Observable.<ApiResponse>create(emitter -> {
                FormRequest request = new FormRequest(requestMethod, target, form, bodyType,
                        reply -> {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(reply);
                                emitter.onComplete();
                            }
                        },
                        error -> {
                            if (!emitter.isDisposed()) {
                                emitter.onError(error);
                            }
                        });
                if (policy != null) {
                    request.setRetryPolicy(new DefaultRetryPolicy(policy.getCurrentTimeout(),
                            -1, policy.getBackoffMultiplier()));
                }
                emitter.setCancellable(request::cancel);
                queue().add(request);
            }));
        }
    }

    private static String withQuery(String url, Map<String, String> fields) {
        if (fields.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder(url);
        query.append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!first) {
                query.append('&');
            }
            first = false;
            query.append(encode(field.getKey())).append('=').append(encode(field.getValue()));
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Volley request behind one ApiService call. */
    private static final class FormRequest extends Request<ApiResponse> {
        private final FormParams form;
        private final int bodyType;
        private final String boundary = "----ptnw" + UUID.randomUUID().toString().replace("-", "");
        private final Response.Listener<ApiResponse> listener;

        FormRequest(int method, String url, FormParams form, int bodyType,
                    Response.Listener<ApiResponse> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.form = form;
            this.bodyType = bodyType;
            this.listener = listener;
            setShouldCache(false);
        }

        @Override
        protected Map<String, String> getParams() {
            return form.getFields();
        }

        @Override
        public String getBodyContentType() {
            if (bodyType == 1) {
                return "application/json; charset=utf-8";
            }
            if (!form.getFiles().isEmpty()) {
                return "multipart/form-data; boundary=" + boundary;
            }
            return super.getBodyContentType();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            if (bodyType == 1) {
                return form.getBody() == null ? new byte[0] : form.getBody().getBytes(StandardCharsets.UTF_8);
            }
            if (!form.getFiles().isEmpty()) {
                return multipart();
            }
            if (form.getBody() != null) {
                return form.getBody().getBytes(StandardCharsets.UTF_8);
            }
            return super.getBody();
        }

        private byte[] multipart() throws AuthFailureError {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                for (Map.Entry<String, String> field : form.getFields().entrySet()) {
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n\r\n");
                    write(out, field.getValue() + "\r\n");
                }
                for (Map.Entry<String, File> part : form.getFiles()) {
                    File file = part.getValue();
                    // A checklist row without a photo names its folder or an absent file: it has
                    // no part to send.
                    if (!file.isFile()) {
                        continue;
                    }
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + part.getKey()
                            + "\"; filename=\"" + file.getName() + "\"\r\n");
                    write(out, "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n");
                    out.write(Files.readAllBytes(file.toPath()));
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
            } catch (IOException e) {
                throw new AuthFailureError("Cannot read a file part: " + e.getMessage());
            }
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
        }

        @Override
        protected Response<ApiResponse> parseNetworkResponse(NetworkResponse response) {
            String body;
            try {
                body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                body = new String(response.data, StandardCharsets.UTF_8);
            }
            return Response.success(new ApiResponse(response.statusCode, new HashMap<>(response.headers), body),
                    HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(ApiResponse response) {
            listener.onResponse(response);
        }
    }
}
