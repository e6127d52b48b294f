// Stand-in for Paper's PlayerQuitEvent.
package org.bukkit.event.player;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import org.bukkit.entity.Player;

public record PlayerQuitEvent(Player getPlayer) {

  /**
   * This stub prints at once on each call, unlike Paper, which broadcasts the final message after
   * the event.
   */
  public void quitMessage(Component message) {
    System.out.println(MiniMessage.miniMessage().serialize(message));
  }
}
