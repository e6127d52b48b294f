package dev.prisavex.joinmessages;

import dev.prisavex.joinmessages.listener.JoinListener;
import dev.prisavex.joinmessages.listener.QuitListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers join and quit message listeners, each only when its config flag allows.
 */
public final class JoinMessages extends JavaPlugin {

  @Override
  public void onEnable() {
    PluginManager pluginManager = this.getServer().getPluginManager();

    // Register listeners only if enabled in the config.
    if (this.getConfig().getBoolean("join.enabled", true)) {
      // Listeners keep this config instance, so they read the values loaded at enable time.
      pluginManager.registerEvents(new JoinListener(this.getConfig()), this);
    }
    // Quit messages are on by default, like join messages.
    if (this.getConfig().getBoolean("quit.enabled", true)) {
      pluginManager.registerEvents(new QuitListener(this.getConfig()), this);
    }

    // Save the default config if it does not exist.
    this.saveDefaultConfig();
  }
}
