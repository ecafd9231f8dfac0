package com.zaltabex.module_user.adapter;

/**
 * Declared by OpenVipActivity, which shows no list of VIP benefits.
 */
public class VipDescAdapter {
}
