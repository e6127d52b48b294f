/*
 * Replaces the join broadcast with a MiniMessage template from the config and sends the joining
 * player a private multi-line greeting. Returning players get the join.message and
 * join.private-messages keys, and players with no prior play data get the join.first-join-* keys
 * instead. Templates can use a <player> tag, resolved to the player's name component.
 */
package dev.prisavex.joinmessages.listener;

import java.util.List;
import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.resolver.Placeholder;
import net.kyori.adventure.text.minimessage.tag.resolver.TagResolver;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public record JoinListener(FileConfiguration config) implements Listener {

  @EventHandler
  public void handleJoin(final PlayerJoinEvent event) {
    final Player player = event.getPlayer();

    // Built once and shared by the broadcast and every private line, so <player> renders the same
    // in all of them.
    final TagResolver playerPlaceholder = Placeholder.component("player", player.name());
    if (player.hasPlayedBefore()) {
      // requireNonNull throws a NullPointerException when join.message is absent, so the handler
      // stops before any private line is sent.
      event.joinMessage(MiniMessage.miniMessage().deserialize(
          Objects.requireNonNull(this.config.getString("join.message")), playerPlaceholder));

      final List<String> privateMessages = this.config.getStringList("join.private-messages");
      if (!privateMessages.isEmpty()) {
        // All lines are sent as one message, each entry on a line of its own.
        final TextComponent.Builder parent = Component.text();
        for (final String message : privateMessages) {
          // The builder has no children until the first entry is appended, so newlines go only
          // between entries: three entries give two newlines.
          if (!parent.children().isEmpty()) {
            parent.append(Component.newline());
          }
          parent.append(MiniMessage.miniMessage().deserialize(message, playerPlaceholder));
        }
        player.sendMessage(parent.build());
      }
      // Returning here keeps returning players from also getting the first-join messages below.
      return;
    }

    event.joinMessage(MiniMessage.miniMessage()
        .deserialize(Objects.requireNonNull(this.config.getString("join.first-join-message")),
            playerPlaceholder));

    final List<String> privateMessages = this.config.getStringList("join.first-join-private-messages");
    if (!privateMessages.isEmpty()) {
      final TextComponent.Builder parent = Component.text();
      for (final String message : privateMessages) {
        if (!parent.children().isEmpty()) {
          parent.append(Component.newline());
        }
        parent.append(MiniMessage.miniMessage().deserialize(message, playerPlaceholder));
      }
      player.sendMessage(parent.build());
    }
  }
}
