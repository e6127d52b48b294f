// Stand-in for Paper's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.List;
import org.apache.commons.configuration2.YAMLConfiguration;

public class FileConfiguration extends YAMLConfiguration {

  public List<String> getStringList(String path) {
    return getList(String.class, path, List.of());
  }
}
