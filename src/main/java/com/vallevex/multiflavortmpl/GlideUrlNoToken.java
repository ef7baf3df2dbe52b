/*
 * Lets callers pass a plain String where Glide expects a GlideUrl. Every instance carries the same
 * Headers.DEFAULT, so two instances built from equal strings are equal.
 */
package com.vallevex.multiflavortmpl;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/**
 * Image URL loaded by Glide as it is, with Glide's default headers only and no authentication
 * token; the URL itself is the cache key.
 */
public class GlideUrlNoToken extends GlideUrl {

    public GlideUrlNoToken(String url) {
        super(url, Headers.DEFAULT);
    }
}
