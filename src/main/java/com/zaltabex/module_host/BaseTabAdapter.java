package com.zaltabex.module_host;

/**
 * Declared by MainActivity, which pages its tabs with DefaultViewPagerAdapter instead.
 */
public class BaseTabAdapter {
}
