// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R1.Entity;
import net.minecraft.server.v1_8_R1.EntityInsentient;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R1.CraftItemMeta;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Silverfish;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

/** An entity of the world; its place and motion are kept by its server-internal handle. */
public abstract class CraftEntity implements org.bukkit.entity.Entity {

	protected final CraftWorld world;
	private final Class<?> kind;
	private final Entity handle;
	private String customName;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private ProjectileSource shooter;
	private FireworkMeta fireworkMeta = new CraftItemMeta();

	protected CraftEntity(CraftWorld world, Class<?> kind, Location location, Entity handle) {
		this.world = world;
		this.kind = kind;
		this.handle = handle;
		place(location);
	}

	/** Puts the entity there, without printing a teleport. */
	protected void place(Location l) {
		handle.setLocation(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
	}

	public Entity getHandle() {
		return handle;
	}

	public Location getLocation() {
		return new Location(world, handle.locX, handle.locY, handle.locZ, handle.yaw, handle.pitch);
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Always moves the entity and returns true, while a real server leaves a dead entity, or one
	 * carrying a passenger, in place and returns false.
	 */
	public boolean teleport(Location l) {
		place(l);
		world.server.out.println(this + " teleported to " + l);
		return true;
	}

	public void setVelocity(Vector v) {
		handle.motX = v.getX();
		handle.motY = v.getY();
		handle.motZ = v.getZ();
	}

	public void remove() {
		handle.dead = true;
		world.entities.remove(this);
		world.server.out.println(this + " removed");
	}

	public boolean isDead() {
		return handle.dead;
	}

	public boolean isValid() {
		return !handle.dead;
	}

	/**
	 * Only compares the height with GROUND, while a real server reports the entity's own
	 * ground-contact state from collisions, so flying or falling above a pit behaves differently.
	 */
	public boolean isOnGround() {
		return handle.locY <= CraftWorld.GROUND;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	/** Spawns the projectile at eye height, flying the way this entity faces at 1 block a tick. */
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		Location eye = getLocation().add(0, 1.62, 0);
		T launched = world.spawn(eye, projectile);
		launched.setShooter((ProjectileSource) this);
		launched.setVelocity(eye.getDirection());
		return launched;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}

	public void setShooter(ProjectileSource source) {
		shooter = source;
	}

	public FireworkMeta getFireworkMeta() {
		return (FireworkMeta) fireworkMeta.clone();
	}

	public void setFireworkMeta(FireworkMeta meta) {
		fireworkMeta = (FireworkMeta) meta.clone();
	}

	@Override
	public String toString() {
		return kind.getSimpleName() + (customName != null ? " \"" + customName + "\"" : "");
	}

	/** Kind, place, custom name, potion effects, and a firework's power. */
	public String describe() {
		CraftItemMeta meta = (CraftItemMeta) fireworkMeta;
		return this + " at " + getLocation() + (effects.isEmpty() ? "" : " effects " + effects)
				+ (kind == Firework.class ? " power " + meta.getPower() + ", " + meta.getEffectsSize() + " effect(s)" : "");
	}

	/** Any entity but a player: mobs get a handle that can navigate. */
	public static class Spawned extends CraftEntity implements Silverfish, Egg, Arrow, Firework, LightningStrike {
		public Spawned(CraftWorld world, Class<?> kind, Location location) {
			super(world, kind, location, LivingEntity.class.isAssignableFrom(kind) ? new EntityInsentient() : new Entity());
		}
	}
}
