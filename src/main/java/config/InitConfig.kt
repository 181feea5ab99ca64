/*
 * Empty type that ComponentHub.init takes and keeps as its config.
 */
package config

class InitConfig
