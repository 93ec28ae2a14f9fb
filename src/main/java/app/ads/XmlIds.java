/*
 * Holds two int constants with consecutive values, 0x7f0e0000 and 0x7f0e0001.
 */
package app.ads;

public final class XmlIds {
  public static final int network_security_config = 0x7f0e0000;

  public static final int remote_config_defaults = 0x7f0e0001;
}
