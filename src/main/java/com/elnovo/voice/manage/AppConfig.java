/*
 * Both constants are read once, when the class is first used, and then stay fixed.
 */
package com.elnovo.voice.manage;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;

/**
 * Addresses of the backend. The domain is a resource value (api_domain), so a build or a test
 * can point the app at another server without touching the code.
 */
public class AppConfig {
    /**
     * The application instance must exist by then; if getInstances() returned null, class setup
     * would fail with ExceptionInInitializerError.
     */
    public static final String API_DOMAIN = CuckooApplication.getInstances().getString(R.string.api_domain);
    /** The site that serves the app's download page. */
    public static final String MAIN_URL = API_DOMAIN;
}
