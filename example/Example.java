// The game's part: uses each mod's target and prints one line an outcome.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Runs a fixed series of game scenarios in order and prints one line per outcome; only OWNER,
 * BONE_MEAL and FOOT are shared, everything else is built fresh.
 */
public class Example {
    static final Player OWNER = new Player();
    /**
     * Sixty-four bone meal shared by every boneMeal call, so each printed "left" count carries on
     * from the calls before it.
     */
    static final ItemStack BONE_MEAL = new ItemStack(64, 0);
    static final BlockPos FOOT = new BlockPos(0, 0, 0);

    public static void main(String[] args) {
        // Both stacks hold one item and get the same repair cost, 25 on the first pass and 15 on
        // the second.
        for (int levels : new int[] {25, 15}) {
            AnvilMenu anvil = new AnvilMenu(new ItemStack(1, levels), new ItemStack(1, levels));
            anvil.createResult();
            // The result counts as present when it is any stack other than the EMPTY instance.
            System.out.println("anvil: cost " + anvil.getCost() + ", result " + (anvil.result != ItemStack.EMPTY));
        }
        boneMeal(new ServerLevel(), new NetherWartBlock(), 1);
        boneMeal(new ServerLevel(), new SugarCaneBlock(), 2);
        boneMeal(new ServerLevel(), new CactusBlock(), 1);
        boneMeal(new ServerLevel(), new CactusBlock(), 3);
        // Two passes, age 7 then age 6, each on a fresh level so drops from the first pass are not
        // counted in the second.
        for (int age = 7; age > 5; age--) {
            Level level = new ServerLevel();
            level.setBlock(FOOT, new CropBlock().getStateForAge(age), Block.UPDATE_ALL);
            var answer = level.getBlockState(FOOT).useWithoutItem(level, OWNER, new BlockHitResult(FOOT));
            System.out.println("crop: " + answer + ", age " + level.getBlockState(FOOT).getValue("age") + ", drops " + level.drops.size());
        }
        // The cat is owned from the start; the horse gets OWNER only between its two fall hits, so
        // those lines show it unowned, then owned.
        TamableAnimal cat = new TamableAnimal();
        cat.owner = OWNER;
        AbstractHorse horse = new AbstractHorse();
        hurt(cat, "is_fire", null);
        hurt(cat, "owner", OWNER);
        hurt(cat, "other", new Player());
        hurt(horse, "is_fall", null);
        horse.owner = OWNER;
        hurt(horse, "is_fall", null);
    }

    // Bone meal on the foot of a column.
    static void boneMeal(Level level, Block plant, int height) {
        // Fills y 0 up to height minus 1, leaving y height as air unless something grows there;
        // with height 3 the column is y 0, 1, 2 and "grew" checks y 3.
        for (int y = 0; y < height; y++) level.setBlock(new BlockPos(0, y, 0), plant.defaultBlockState(), Block.UPDATE_ALL);
        // Bone meal goes on the foot of the column, not its top.
        var answer = new BoneMealItem().useOn(new UseOnContext(level, OWNER, FOOT, BONE_MEAL));
        System.out.println(plant.getClass().getSimpleName() + ": " + answer + ", age " + level.getBlockState(FOOT).getValue("age")
                + ", grew " + level.getBlockState(new BlockPos(0, height, 0)).is(plant) + ", left " + BONE_MEAL.count);
    }

    /**
     * Deals 5 damage on a fresh level, with the tag and attacker (null for none) as source, and
     * prints what hurtServer returns.
     */
    static void hurt(LivingEntity pet, String damage, Entity attacker) {
        System.out.println(pet.getClass().getSimpleName() + " " + damage + ": "
                + pet.hurtServer(new ServerLevel(), new DamageSource(damage, attacker), 5));
    }
}
