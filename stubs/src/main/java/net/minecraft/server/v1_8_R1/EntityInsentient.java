// Stand-in of a Minecraft 1.8 server (not the real thing).
package net.minecraft.server.v1_8_R1;

/** A mob: it walks the path its navigation takes. */
public class EntityInsentient extends Entity {

	private final NavigationAbstract navigation = new NavigationAbstract(this);

	public NavigationAbstract getNavigation() {
		return navigation;
	}

	@Override
	public void tick() {
		super.tick();
		navigation.tick();
	}
}
