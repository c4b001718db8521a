// Stand-in for the MNImageBrowser library's config (not served): the screen orientation choices.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    public enum ScreenOrientationType {
        ScreenOrientation_Portrait
    }
}
