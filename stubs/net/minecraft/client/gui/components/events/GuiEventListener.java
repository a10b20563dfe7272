// Stand-in for Minecraft's GuiEventListener (stubs/): a screen element that takes input (pressed by the host in the stand-in).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
