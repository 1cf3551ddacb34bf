package com.app.resources;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own request options type: {@link CustomRequestManager} stores every request's options
 * as one of these, copied from plain {@link RequestOptions} where needed.
 */
public final class CustomRequestOptions extends RequestOptions implements Cloneable {
}
