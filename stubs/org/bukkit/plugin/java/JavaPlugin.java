// Stand-in for Paper's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

  private final FileConfiguration config = new FileConfiguration();
  private Server server;
  private Path configFile;

  public abstract void onEnable();

  public void init(Server server, Path dataFolder) throws Exception {
    this.server = server;
    configFile = dataFolder.resolve("config.yml");
    // This stub reads the saved file or else the bundled one, and never merges the bundled
    // defaults beneath a saved file as Bukkit does.
    config.read(Files.exists(configFile) ? Files.newBufferedReader(configFile)
        : new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
  }

  public Server getServer() {
    return server;
  }

  public FileConfiguration getConfig() {
    return config;
  }

  public void saveDefaultConfig() {
    try {
      if (!Files.exists(configFile)) {
        Files.createDirectories(configFile.getParent());
        Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
