package com.selvavio.ad;

/**
 * 单例持有器
 */
public abstract class InitializerHolder {

    // 静态实例,虚拟机保证只加载一次
    public static final StarsInitializerImpl initializer = new StarsInitializerImpl();
}
