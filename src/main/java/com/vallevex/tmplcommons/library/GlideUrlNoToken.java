/*
 * GlideUrl whose cache key is the URL cut at the first '?', so addresses that differ only in their
 * query share one cache entry.
 */
package com.vallevex.tmplcommons.library;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A GlideUrl cached by the address without its query. Signed links carry their access token in
 * the query, which changes from one request to the next, so the same image keeps one cache entry.
 */
public class GlideUrlNoToken extends GlideUrl {

    public GlideUrlNoToken(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int queryStart = url.indexOf('?');
        // For example, a/b.jpg?x=1 and a/b.jpg?x=2 both give the key a/b.jpg; a URL without '?' is
        // kept whole.
        return queryStart >= 0 ? url.substring(0, queryStart) : url;
    }
}
