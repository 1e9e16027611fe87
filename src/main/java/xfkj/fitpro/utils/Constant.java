package xfkj.fitpro.utils;

import xfkj.fitpro.service.NotifyService;

public class Constant {
    /** The running notify service, or null. */
    public static NotifyService mService;
}
