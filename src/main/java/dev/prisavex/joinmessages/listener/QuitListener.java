/*
 * Replaces the quit broadcast with the quit.message MiniMessage template, with <player> resolved
 * to the leaving player's name.
 */
package dev.prisavex.joinmessages.listener;

import java.util.Objects;

import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.resolver.Placeholder;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public record QuitListener(FileConfiguration config) implements Listener {

  @EventHandler
  public void handleQuit(final PlayerQuitEvent event) {
    // A missing quit.message key makes requireNonNull throw, so the message is not replaced.
    event.quitMessage(MiniMessage.miniMessage()
        .deserialize(Objects.requireNonNull(this.config.getString("quit.message")),
            Placeholder.component("player", event.getPlayer().name())));
  }
}
