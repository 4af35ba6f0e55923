/*
 * Static helpers used across the mod for Forge item-handler inventories, item dropping, loot
 * rolls, block placement, and small vector and chat-text builders. Inventory work starts by
 * resolving a handler from a block entity. GetSimilarSlots then picks and orders the candidate
 * slots, and AddItem and RemoveItem walk that order, shrinking the caller's stack as items move.
 * The counting helpers gate removals, so a request is checked before anything is taken. The loot
 * helpers build a LootContext with the default builders and roll the table the server resolves for
 * a block or an entity.
 */
package com.privatra.whimsy_mod.util;

import java.util.Comparator;
import java.util.Vector;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Holds no state: the constructor does nothing and every method is static.
 */
public class API{
    public API(){
       
    }

    /**
     * Returns the block entity's item-handler capability, or null when there is none. An absent
     * capability leaves resolve() with an empty Optional, whose get() throws, and the catch turns
     * that into null. Callers must therefore null-check the result, and most inventory overloads
     * below do.
     */
    public static IItemHandler GetInventory(BlockEntity blockEntity){
        try{
            return blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
        }catch(Exception e){
            return null;
        }
    }

    // add a stack to a block entity's inventory
    public static void AddItem(BlockEntity blockEntity, ItemStack stack){
        // A null from GetInventory passes straight through, and the next overload then returns
        // without adding anything.
        AddItem(GetInventory(blockEntity), stack);
    }

    public static void AddItem(IItemHandler inventory, ItemStack stack){
        if(inventory == null) return;
        // Covers every slot. With zero slots, endIndex is -1 and no candidate is found.
        AddItem(inventory, stack, 0, inventory.getSlots() - 1);
    }

    /**
     * Moves as much of stack as fits into slots startIndex..endIndex inclusive, shrinking stack by
     * what was placed, so on return stack holds the leftover. Candidates arrive most-full first,
     * so partial stacks are topped up before empty slots, which sort last with count zero.
     */
    public static void AddItem(IItemHandler inventory, ItemStack stack, int startIndex, int endIndex){
        if(inventory == null) return;
        Vector<Integer> simIndices = GetSimilarSlots(inventory, stack, true);
        for(int i = 0; i < simIndices.size(); i++){
            int index = simIndices.get(i);

            // The range is applied here rather than in GetSimilarSlots, which always scans the
            // whole inventory.
            if(index < startIndex || index > endIndex) continue;

            ItemStack checkStack = inventory.getStackInSlot(index);
            // Example: max stack 64, slot holds 60, stack holds 10 gives space 4 and amountToAdd
            // 4, leaving 6 for the next candidate.
            int spaceOnStack = stack.m_41741_() - checkStack.m_41613_();
            int amountToAdd = Math.min(spaceOnStack, stack.m_41613_());

            // A filled slot is grown in place; an empty slot is offered a copy of the whole
            // remaining stack, and the count taken below is what the slot accepted.
            if(checkStack.m_41613_() > 0) checkStack.m_41769_(amountToAdd);
            else amountToAdd = stack.m_41613_() - inventory.insertItem(index, stack.m_41777_(), false).m_41613_();

            // Shrinking by what was actually placed keeps stack as the record of what remains; the
            // loop stops once it is empty.
            stack.m_41774_(amountToAdd);
            if(stack.m_41619_()) break;
        }
    }

    /**
     * Takes stack's count of matching items from the inventory and changes nothing when the
     * inventory is null or the total is short. The passed stack is shrunk as items are taken, so
     * it is empty after a true return; an empty request returns true at once.
     */
    public static boolean RemoveItem(IItemHandler inventory, ItemStack stack){
        if(inventory == null) return false;
        if(GetMassCount(inventory, stack) < stack.m_41613_()) return false;

        Vector<Integer> simIndices = GetSimilarSlots(inventory, stack, false);
        // Walks the most-full-first list backwards, so small stacks are used up first. Example:
        // needing 5 from slots of 10 and 3 empties the 3, then takes 2 from the 10.
        for(int i = simIndices.size() - 1; i >= 0; i--){
            int index = simIndices.get(i);
            ItemStack checkStack = inventory.getStackInSlot(index);
            if(!checkStack.m_41619_()){
                
                int amountToTake = Math.min(stack.m_41613_(), checkStack.m_41613_());

                stack.m_41774_(amountToTake);
                // The slot's stack is shrunk in place on the object the handler returned, not
                // through extractItem.
                checkStack.m_41774_(amountToTake);
            }
            
            if(stack.m_41619_()) break;
        }

        return true;
    }

    /**
     * Returns the item of the first non-empty slot in the range without shrinking it.
     */
    public static Item PeekSingleItem(IItemHandler inventory, int startIndex, int endIndex){
        if(inventory == null) return null;
        // The ranged count is -1 when endIndex is past the last slot, so such a request also
        // returns null.
        if(GetMassCount(inventory, startIndex, endIndex) < 1) return null;

    
        for(int i = startIndex; i <= endIndex; i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(!checkStack.m_41619_()) return checkStack.m_41720_();
        }
        

        return null;
    }

    /**
     * Takes one item from the first non-empty slot in the range that validity accepts and returns
     * that slot's item. Returns null when the range is empty, when endIndex is past the last slot,
     * or when no slot passes.
     */
    public static Item RemoveSingleItem(IItemHandler inventory, int startIndex, int endIndex, ItemValidity validity){
        if(inventory == null) return null;
        if(GetMassCount(inventory, startIndex, endIndex) < 1) return null;

    
        for(int i = startIndex; i <= endIndex; i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(!checkStack.m_41619_()){
                // if the check stack complies with the logic input (if it doesnt, keep looking)
                if(validity.operation(checkStack)){
                    Item item = checkStack.m_41720_();
                    // The item is read before shrinking, since a count of one leaves an empty
                    // stack.
                    checkStack.m_41774_(1);
                    return item;
                }
            }
            
        }
        

        return null;
    }

    public static boolean RemoveItem(BlockEntity blockEntity, ItemStack stack){
        return RemoveItem(GetInventory(blockEntity), stack);
    }

    /**
     * Whole-inventory form; a null inventory reports no space.
     */
    public static int GetSpaceForItemStack(IItemHandler inventory, ItemStack stack){
        if(inventory != null)
            return GetSpaceForItemStack(inventory, stack, 0, inventory.getSlots() - 1);
        else return 0;
    }


    /**
     * Counts how many more of this stack fit in the inclusive slot range: empty slots give a full
     * max stack each, matching stacks give what they lack. Unlike the overload above,
     * inventory is not null-checked here.
     */
    public static int GetSpaceForItemStack(IItemHandler inventory, ItemStack stack, int startIndex, int endIndex){
        if(stack.m_41619_()) return 0;

        int total = 0;

        for(int i = startIndex; i <= endIndex; i++){
            // for every slot...
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(checkStack.m_41619_()){ // if its empty, add max stack size
                total += stack.m_41741_();
            }else if(IsStackableItems(stack, checkStack)){ // if you can add the items to the slot, then add its difference to the total
                // Example: max 16 with a slot of 10 adds 6, while an empty slot adds 16. Items
                // with a max of 1 never match here, so only empty slots count for them.
                int dif = stack.m_41741_() - checkStack.m_41613_();
                total += dif;
            }
        }

        return total;
    }

    /**
     * Sums the counts of every slot holding the same item as stack, across the whole inventory.
     * The inventory must be non-null here.
     */
    public static int GetMassCount(IItemHandler inventory, ItemStack stack){
        int total = 0;

        for(int i = 0; i < inventory.getSlots(); i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(stack.m_41656_(checkStack)){
                total += checkStack.m_41613_();
            }
        }

        return total;
    }
    public static int GetMassCount(IItemHandler inventory, ItemStack stack, int startIndex, int endIndex){
        int total = 0;
        // Returns -1 instead of a count when endIndex is past the last slot.
        if(endIndex >= inventory.getSlots()) return -1;
        for(int i = startIndex; i <= endIndex; i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(stack.m_41656_(checkStack)){
                total += checkStack.m_41613_();
            }
        }
        

        return total;
    }

    /**
     * Totals every item in the range, whatever its kind; 0 means every slot is empty, and -1
     * follows the same range rule as above.
     */
    public static int GetMassCount(IItemHandler inventory, int startIndex, int endIndex){
        int total = 0;
        if(endIndex >= inventory.getSlots()) return -1;
        for(int i = startIndex; i <= endIndex; i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            
            total += checkStack.m_41613_();
            
        }
        

        return total;
    }

    /**
     * Indices of slots holding a stack this one can join, plus empty slots when emptySlots is set;
     * without it, any slot holding the same item, so unstackable items can be taken. A null or
     * empty stack gives an empty list.
     */
    static Vector<Integer> GetSimilarSlots(IItemHandler inventory, ItemStack stack, boolean emptySlots){
        Vector<Integer> slotIndices = new Vector<Integer>();
        if(stack == null) return slotIndices;
        if(stack.m_41619_()) return slotIndices;

        for(int i = 0; i < inventory.getSlots(); i++){
            ItemStack checkStack = inventory.getStackInSlot(i);
            if(API.IsStackableItems(stack, checkStack) || (!emptySlots && stack.m_41656_(checkStack)) ||(emptySlots && (checkStack == null || checkStack.m_41619_()))){ // should empty slots be valid?
                slotIndices.add(i);
            }
        }

        // sort from most to least items
        slotIndices.sort(Comparator.comparingInt(index -> -inventory.getStackInSlot(index).m_41613_()));
        return slotIndices;
    }

    static boolean IsStackableItems(ItemStack stack1, ItemStack stack2){
        // Only if a. the stackable items are equal and b. one of them at least can be normally stacked
        return stack1.m_41656_(stack2) && stack1.m_41741_() != 1;
    }

    /**
     * Passes the block's integer corner; the overload below floors it anyway and scatters within
     * that cell.
     */
    public static void DropItemStack(Level world, BlockPos pos, ItemStack stack) {
        DropItemStack(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
    }

    /**
     * Spawns stack as item entities inside the block cell containing (x, y, z), split into pieces
     * until stack is empty, so the caller's stack is consumed. All pieces share one spawn point
     * and differ only in random velocity.
     */
    public static void DropItemStack(Level world, double x, double y, double z, ItemStack stack) {
        double width = EntityType.f_20461_.m_20678_();
        // A random offset in [0, span) plus half the width keeps the entity's centre between
        // offset and 1 - offset on x and z; y has no offset and starts at the cell floor.
        double span = 1.0 - width;
        double offset = width / 2.0;

        x = Math.floor(x) + world.f_46441_.m_188500_() * span + offset;
        y = Math.floor(y) + world.f_46441_.m_188500_() * span;
        z = Math.floor(z) + world.f_46441_.m_188500_() * span + offset;
            
        while (!stack.m_41619_()) {
            // A random bound of 21 plus 10 gives pieces of 10 to 30, with the last taking what
            // remains; 64 might leave as 27, 18 and 19.
            ItemEntity itemEntity = new ItemEntity(world, x, y, z, stack.m_41620_(world.f_46441_.m_188503_(21) + 10));
            itemEntity.m_20334_(world.f_46441_.m_216328_(0.0D, 0.11485000171139836D), world.f_46441_.m_216328_(0.2D, 0.11485000171139836D), world.f_46441_.m_216328_(0.0D, 0.11485000171139836D));
            world.m_7967_(itemEntity);
        }      
    }

    /**
     * Returns whichever of six fixed items scores the highest speed against the block's default
     * state. Ties keep the earlier item, and when none scores above zero the first item is
     * returned.
     */
    public static Item GetBestToolForBlock(Block block){
        Vector<Item> possibleList = new Vector<Item>() { {
            add(Items.f_42390_);
            add(Items.f_42391_);
            add(Items.f_42389_);
            add(Items.f_42392_);
            add(Items.f_42388_);
            add(Items.f_42574_);
        }};

        float bestSpeed = 0;
        Item bestItem = Items.f_42390_;
        for(int i = 0; i < possibleList.size(); i++){
            Item item =  possibleList.get(i);
            float testSpeed = item.m_8102_(item.m_7968_(), block.m_49966_());
            if(testSpeed > bestSpeed){
                bestSpeed = testSpeed;
                bestItem = item;
            }
        }
        return bestItem;
    }

    /**
     * True when the state's value at pos is zero or more; the Set overloads with force false place
     * only then.
     */
    public static boolean CanBreak(Level level, BlockPos pos){
        BlockState state = API.State(level, pos);
        return state.m_60800_(level, pos) >= 0;
    }

    /**
     * Builds the default block context with tool, finishes it with one parameter set, then
     * delegates. The cast inside requires a ServerLevel.
     */
    public static Vector<ItemStack> GetBlockDrops(Level level, BlockPos pos, ItemStack tool){
        LootContext lc = API.CreateDefaultBlockLootBuilder(level, pos, tool).m_78975_(LootContextParamSets.f_81421_);
        return GetBlockDrops(level, pos, lc);
    }

    public static Vector<ItemStack> GetBlockDrops(Level level, BlockPos pos, LootContext context){
        Vector<ItemStack> list = new Vector<ItemStack>();

        BlockState state = API.State(level, pos);
        // The block's own loot-table id is looked up through the server's loot tables and rolled
        // with context; each stack produced is added to the returned Vector.
        ResourceLocation lootLocation = state.m_60734_().m_60589_();

        LootTable table = level.m_7654_().m_129898_().m_79217_(lootLocation);
        table.m_230922_(context).forEach(stack -> {
            list.add(stack);
        });

        return list;
    }

    /**
     * Same roll as GetBlockDrops, but the table id comes from the entity and the server is reached
     * through its level. Unlike the overload below, it does not null-check entity.
     */
    public static Vector<ItemStack> GetEntityDrops(LivingEntity entity, LootContext context){
        ResourceLocation lootLocation = entity.m_5743_();
        LootTable table = entity.f_19853_.m_7654_().m_129898_().m_79217_(lootLocation);

        Vector<ItemStack> list = new Vector<ItemStack>();
        table.m_230922_(context).forEach(stack -> {
            list.add(stack);
        });
        return list;
    }

    /**
     * A null entity gives an empty list; otherwise the default entity context is built and the
     * roll is delegated.
     */
    public static Vector<ItemStack> GetEntityDrops(LivingEntity entity){
        if(entity == null) return new Vector<>();
        
        LootContext lc = API.CreateDefaultEntityLootBuilder(entity).m_78975_(LootContextParamSets.f_81415_);
        return GetEntityDrops(entity, lc);
    }

    /**
     * Sets the seed and three parameters from the entity and a fixed damage source. The cast
     * requires the entity's level to be a ServerLevel.
     */
    public static LootContext.Builder CreateDefaultEntityLootBuilder(LivingEntity entity){
        return new LootContext.Builder((ServerLevel) entity.f_19853_)
            .m_78965_(entity.f_19797_)
            .m_78972_(LootContextParams.f_81460_, entity.m_20182_())
            .m_78972_(LootContextParams.f_81455_, entity)
            .m_78972_(LootContextParams.f_81457_, DamageSource.f_19318_);
    }

    /**
     * Seeds from the server level, sets the position, the state at pos and tool, and leaves one
     * optional parameter null. Level must be a ServerLevel.
     */
    public static LootContext.Builder CreateDefaultBlockLootBuilder(Level level, BlockPos pos, ItemStack tool){
        BlockState state = API.State(level, pos);
        return new LootContext.Builder((ServerLevel)level)
                .m_78965_(((ServerLevel)level).m_7328_())
                .m_78972_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
				.m_78972_(LootContextParams.f_81461_, state)
				.m_78972_(LootContextParams.f_81463_, tool)
				.m_78984_(LootContextParams.f_81462_, null);
    }

    /**
     * Scales through the double overload, so each component passes through a double before the
     * Vec3i is built.
     */
    public static Vec3i Multi(Vec3i vec, int i){
        return Multi(vec.m_123341_(), vec.m_123342_(), vec.m_123343_(), i);
    }

    /**
     * Returns a Vec3, so fractions survive: (1, 2, 3) times 0.5 gives (0.5, 1.0, 1.5).
     */
    public static Vec3 Multi(Vec3i vec, double i){
        return new Vec3(vec.m_123341_() * i, vec.m_123342_() * i, vec.m_123343_() *i);
    }

    public static Vec3i Multi(double x, double y, double z, double i){
        return new Vec3i(x * i, y * i, z *i);
    }

    /**
     * Appends each word in order to an empty literal with no separator, so ("a", "b") reads "ab";
     * no words gives an empty component.
     */
    public static MutableComponent MultiComponent(String... words){
        MutableComponent c = Component.m_237113_("");
        for(int i = 0; i < words.length; i++){
            c.m_130946_(words[i]);
        }
        return c;
    }

    public static MutableComponent MCCS(String phrase, ChatFormatting color){
        return Component.m_237113_(phrase).m_130940_(color);
    }

    public static void Set(Level level, BlockPos pos, Block block){
        Set(level, pos, block.m_49966_());
    }

    /**
     * With force false the block is placed only where CanBreak holds at pos; force true skips the
     * test.
     */
    public static void Set(Level level, BlockPos pos, Block block, boolean force){
        boolean place = force || CanBreak(level, pos);
        if(place) Set(level, pos, block.m_49966_());
    }

    public static void Set(Level level, BlockPos pos, BlockState state, boolean force){
        boolean place = force || CanBreak(level, pos);
        if(place) Set(level, pos, state);
    }

    /**
     * Every placing overload ends here with flag 2, which sends the change to clients without the
     * neighbour-update bit.
     */
    public static void Set(Level level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 2);
    }
    
    /**
     * Places only into air, so an existing block is never replaced.
     */
    public static void Fill(Level level, BlockPos pos, BlockState state) {
        if(IsAir(level, pos)) Set(level, pos, state);
    }

    public static void Fill(Level level, BlockPos pos, Block block) {
        if(IsAir(level, pos)) Set(level, pos, block);
    }

    public static BlockState State(Level level, BlockPos pos){
        return level.m_8055_(pos);
    }

    public static boolean IsAir(Level level, BlockPos pos){
        return State(level, pos).m_60795_();
    }
    /**
     * Judges the block type alone: an instance of either class counts, whatever its state
     * properties.
     */
    public static boolean IsOre(Level level, BlockPos pos){
        BlockState state = State(level, pos);
        return 
            state.m_60734_() instanceof DropExperienceBlock || 
            state.m_60734_() instanceof RedStoneOreBlock;
    }
    

    /**
     * Returns the two axes perpendicular to axis in X, Y, Z order; Y gives {X, Z}.
     */
    public static Direction.Axis[] GetOtherAxes(Direction.Axis axis){
        Direction.Axis[] ret = new Direction.Axis[2];
        switch(axis){
            case X:
                ret[0] = Direction.Axis.Y;
                ret[1] = Direction.Axis.Z;
            break;
            case Y:
                ret[0] = Direction.Axis.X;
                ret[1] = Direction.Axis.Z;
            break;
            case Z:
                ret[0] = Direction.Axis.X;
                ret[1] = Direction.Axis.Y;
            break;
        }
        return ret;
    }

    /**
     * Prints each element's string form on its own line to standard output.
     */
    public static void Print(Vector<?> list){
        list.forEach(element -> {
            System.out.println(element );
        });
    }
}
