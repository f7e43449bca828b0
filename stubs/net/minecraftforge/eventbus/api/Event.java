package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's event base class, not Forge. */
public class Event {
}
