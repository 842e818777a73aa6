/*
 * Tests the AI goals the mod gives mobs near players with the Smoky effect. It covers which mobs
 * receive SmokyFleeGoal and SmokyRepelGoal, how far fleeing carries a mob, the nearer flee point
 * used when STONE blocks the far one, and the repel push, its stop distance and its hop. Mob and
 * player positions are set directly as x and y fields, so results are asserted as exact numbers. A
 * last test checks that class_1366's tick leaves its cooldown and path alone when there is no
 * target.
 */
package cn.velneza.chive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1321;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmokyGoalsTest {

  @BeforeAll
  static void launch() throws Exception {
    Loader.launch();
  }

  private static List<String> goals(class_1308 mob) {
    // Each goal appears as its simple class name and the value stored with it in the goal map, for
    // example SmokyFleeGoal@0.
    return mob.goals().goals.entrySet().stream().map(e -> e.getKey().getClass().getSimpleName() + "@" + e.getValue()).toList();
  }

  private static <T extends class_1352> T goal(class_1308 mob, Class<T> type) {
    return type.cast(mob.goals().goals.keySet().stream().filter(type::isInstance).findFirst().orElseThrow());
  }

  private static class_1657 smokyPlayer(class_1937 world, int amplifier) {
    class_1657 player = new class_1657(world);
    player.method_6092(new class_1293(ModEffects.SMOKY, 6000, amplifier));
    return player;
  }

  @Test
  void serverMobsGetSmokyGoalsButBossesAndClientMobsDoNot() {
    class_3218 server = new class_3218();
    // class_1314 gets both goals and class_1308 only the repel goal. class_1528, class_1510 and
    // any mob in a class_1937 made with true get none.
    assertEquals(List.of("SmokyFleeGoal@0", "SmokyRepelGoal@0"), goals(new class_1314(server)));
    assertEquals(List.of("SmokyRepelGoal@0"), goals(new class_1308(server)));
    assertEquals(List.of(), goals(new class_1528(server)));
    assertEquals(List.of(), goals(new class_1510(server)));
    assertEquals(List.of(), goals(new class_1314(new class_1937(true))));
  }

  /** Distance between the mob and the player after 40 ticks, the mob starting this far away on x. */
  private static double afterFleeing(class_1314 mob, double start, int amplifier, Consumer<class_1657> setup) {
    // The player carries Smoky for 6000 ticks at the given amplifier. setup may change the player
    // before the mob is placed.
    class_1657 player = smokyPlayer(mob.method_5770(), amplifier);
    setup.accept(player);
    mob.x = start;
    // The player is set through both method_5980 and method_6015, so the test can then check that
    // fleeing cleared both.
    mob.method_5980(player);
    mob.method_6015(player);
    for (int i = 0; i < 40; i++) mob.tick();
    return Math.sqrt(mob.method_5858(player));
  }

  @Test
  void mobsFleeFromSmokyPlayersInReach() {
    class_1314 mob = new class_1314(new class_3218());
    // Worked reach: at amplifier 0 a mob 3 away flees beyond 10, while one 5 away stays exactly at
    // 5. At amplifier 1 a mob 5 away flees.
    assertTrue(afterFleeing(mob, 3, 0, p -> {}) > 10);
    assertNull(mob.method_5968());
    assertNull(mob.method_6065());
    assertTrue(afterFleeing(new class_1314(new class_3218()), 5, 1, p -> {}) > 10);

    // A creative player, a player whose effects were cleared, and a tamed class_1321 all leave the
    // distance exactly at the start.
    assertEquals(3, afterFleeing(new class_1314(new class_3218()), 3, 0, p -> p.creative = true), 1e-9);
    assertEquals(3, afterFleeing(new class_1314(new class_3218()), 3, 0, p -> p.effects.clear()), 1e-9);
    assertEquals(5, afterFleeing(new class_1314(new class_3218()), 5, 0, p -> {}), 1e-9);
    class_1321 pet = new class_1321(new class_3218());
    pet.tamed = true;
    assertEquals(3, afterFleeing(pet, 3, 0, p -> {}), 1e-9);
  }

  @Test
  void fleeFallsBackToANearerPointWhenTheFarOneIsSolid() {
    class_3218 world = new class_3218();
    // With STONE at x 19 and the mob at x 3, the flee path is expected to end at x 9.
    world.method_8652(new class_2338(19, 0, 0), class_2246.STONE.defaultState, 3);
    class_1314 mob = new class_1314(world);
    mob.x = 3;
    smokyPlayer(world, 0);
    SmokyFleeGoal flee = goal(mob, SmokyFleeGoal.class);
    boolean started = false;
    // method_6264 is tried up to five times, and the loop stops at the first true.
    for (int i = 0; i < 5 && !started; i++) started = flee.method_6264();
    assertTrue(started);
    flee.method_6269();
    assertEquals(9, mob.navigation.path.x, 1e-9);
  }

  @Test
  void repelPushesAwayHopsWhenStuckAndStopsBeyondTheRadius() {
    class_3218 world = new class_3218();
    class_1308 mob = new class_1308(world);
    class_1657 player = smokyPlayer(world, 0);
    mob.x = 2;
    mob.method_5980(player);
    mob.tick();
    // One tick moves the mob from x 2 to 2.18, a step of 0.18.
    assertEquals(2.18, mob.x, 1e-9);

    SmokyRepelGoal repel = goal(mob, SmokyRepelGoal.class);
    // The goal keeps running with the player 5.5 away and stops at 6.5, so its radius lies between
    // the two.
    player.x = mob.x - 5.5;
    mob.tick();
    assertTrue(mob.goals().running.contains(repel));
    player.x = mob.x - 6.5;
    mob.tick();
    assertFalse(mob.goals().running.contains(repel));

    // STONE at x 3 blocks the push from x 2.9. Five ticks leave x and y unchanged, and the sixth
    // makes the mob hop to y 0.42.
    world.method_8652(new class_2338(3, 0, 0), class_2246.STONE.defaultState, 3);
    mob.x = 2.9;
    player.x = 0;
    mob.method_5980(player);
    for (int i = 0; i < 5; i++) mob.tick();
    assertEquals(List.of(2.9, 0.0), List.of(mob.x, mob.y));
    mob.tick();
    assertEquals(0.42, mob.y, 1e-9);
  }

  @Test
  void meleeGoalSkipsItsTickWithoutATarget() {
    class_1314 mob = new class_1314(new class_3218());
    class_1366 melee = new class_1366(mob, 1.0);
    // With no target, method_6268 must leave the cooldown at 5 and set no path.
    melee.cooldown = 5;
    melee.method_6268();
    assertEquals(5, melee.cooldown);
    assertNull(mob.navigation.path);
  }
}
