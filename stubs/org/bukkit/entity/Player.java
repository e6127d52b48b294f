// Stand-in for Paper's Player.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

public record Player(Component name, boolean hasPlayedBefore) {

  /**
   * This stub prints to stdout, unlike Paper, which sends the message to the player's client.
   */
  public void sendMessage(Component message) {
    System.out.println("[to " + MiniMessage.miniMessage().serialize(name) + "] "
        + MiniMessage.miniMessage().serialize(message));
  }
}
