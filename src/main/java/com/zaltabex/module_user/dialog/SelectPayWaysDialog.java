package com.zaltabex.module_user.dialog;

/**
 * Declared by OpenVipActivity, whose two pay buttons choose the way to pay instead.
 */
public class SelectPayWaysDialog {
}
