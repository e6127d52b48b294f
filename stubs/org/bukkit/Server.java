// Stand-in for Paper's server; main is the start.
package org.bukkit;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import net.kyori.adventure.text.Component;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server {

  private final PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public static void main(String[] args) throws Exception {
    FileConfiguration description = new FileConfiguration();
    description.read(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
    Server server = new Server();
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"))
        .getDeclaredConstructor().newInstance();
    plugin.init(server, Path.of("plugins", description.getString("name")));
    plugin.onEnable();
    Set<String> joined = new HashSet<>();
    for (String name : args) {
      // Here hasPlayedBefore is true only when the name appeared earlier in this run's args,
      // unlike Paper, which takes it from saved player data.
      Player player = new Player(Component.text(name), !joined.add(name));
      server.pluginManager.callEvent(new PlayerJoinEvent(player));
      server.pluginManager.callEvent(new PlayerQuitEvent(player));
    }
  }
}
