/*
 * Reads open-platform.properties from the classpath once, when the class is initialised, and
 * answers every lookup from that in-memory copy.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * 读取类路径上的 open-platform.properties 配置，只加载一次
 */
public class ConfigUtils {

    /**
     * 配置文件名
     */
    private static final String CONFIG_FILE = "open-platform.properties";

    /**
     * Filled during class initialisation, so later changes to the file are not seen.
     */
    private static final Properties PROPERTIES = load();

    /**
     * 获取配置值
     *
     * @param key 配置键
     * @return 配置值，不存在时为 null
     */
    public static String getValue(String key) {
        return PROPERTIES.getProperty(key);
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = ConfigUtils.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            // A missing file is not an error: the properties stay empty and getValue returns null
            // for every key.
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // When this is thrown during static initialisation, Java surfaces it as
            // ExceptionInInitializerError.
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
